// Stand-in for Forge's OBJLoader: the domains whose OBJ models are looked up (models are not drawn).
package net.minecraftforge.client.model.obj;

import java.util.HashSet;
import java.util.Set;

public class OBJLoader {
    public static final OBJLoader INSTANCE = new OBJLoader();
    private final Set<String> domains = new HashSet<>();

    public void addDomain(String domain) { domains.add(domain.toLowerCase()); }
}
