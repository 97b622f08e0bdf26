package mc.recraftors.blahaj.item;

import net.minecraft.class_1792;

/**
 * Plush item; using it on a block places a plushie holding one of it.
 */
public class CuddlyItem extends class_1792 {
    public CuddlyItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
