// Stand-in for ShootingStar: keeps the model compounds registered with it (models are not drawn here).
package prospector.shootingstar;

import java.util.ArrayList;
import java.util.List;

import prospector.shootingstar.model.ModelCompound;

public class ShootingStar {
    public static final List<ModelCompound> MODELS = new ArrayList<>();

    public static void registerModel(ModelCompound compound) {
        MODELS.add(compound);
    }
}
