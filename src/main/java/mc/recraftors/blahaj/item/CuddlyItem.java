package mc.recraftors.blahaj.item;

import mc.recraftors.blahaj.entity.PlushieEntity;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_243;

/**
 * Plush item; using it on a block places a plushie holding one of it.
 */
public class CuddlyItem extends class_1792 {
    public CuddlyItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        // Only the server spawns the plushie; the client just reports success.
        if (!world.method_8608()) {
            // The copy keeps the name and other NBT but holds one, so holding 3 leaves 2 after the
            // shrink below.
            class_1799 item = context.method_8041().method_7972();
            item.method_7939(1);
            // Stands at the bottom centre of the block next to the clicked face.
            class_243 pos = class_243.method_24955(context.method_8037().method_35851(context.method_8038()));
            PlushieEntity plushie = new PlushieEntity(item, world, pos.field_1352, pos.field_1351, pos.field_1350);
            // Turned around from the player's yaw, so it faces the player.
            plushie.method_36456(context.method_8044() + 180f);
            world.method_8649(plushie);
        }
        // The game puts the stack back for creative players.
        context.method_8041().method_7934(1);
        // The client gets SUCCESS, the server CONSUME.
        return class_1269.method_29236(world.method_8608());
    }
}
