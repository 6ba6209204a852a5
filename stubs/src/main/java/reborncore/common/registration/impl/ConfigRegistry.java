// Stand-in for RebornCore's ConfigRegistry: marks a static field read from config/teamreborn/<modid>/<config>.cfg.
package reborncore.common.registration.impl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConfigRegistry {
    String config();

    String category();

    String key();

    String comment();
}
