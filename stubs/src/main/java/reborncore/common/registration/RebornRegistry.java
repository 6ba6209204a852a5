// Stand-in for RebornCore's RebornRegistry: marks a class whose @ConfigRegistry fields RebornCore.loadConfigs fills.
package reborncore.common.registration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RebornRegistry {
    String modID();
}
