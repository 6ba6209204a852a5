// Stand-in for RebornCore's TileRegistry: marks a tile entity class with its name; it only marks.
package reborncore.common.registration.impl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TileRegistry {
    String name();
}
