// Stand-in of Minecraft's entity.damage.DamageSources: makes damage sources from the world's damage types.
package net.minecraft;

import com.google.gson.JsonObject;

import net.minecraft.server.MinecraftServer;

public class class_8109 {
    private final class_2378<class_8110> damageTypes;

    public class_8109(class_5455 registryManager) {
        this.damageTypes = (class_2378<class_8110>) registryManager.<class_8110>method_46762(class_7924.field_42534);
    }

    public class_1282 method_48795(class_5321<class_8110> key) {
        return new class_1282(entry(key), null);
    }

    public class_1282 playerAttack(class_1657 player) {
        return new class_1282(entry(class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("minecraft", "player_attack"))), player);
    }

    /** Damage types are data: each is read from data/<namespace>/damage_type/<path>.json, and a key no file holds fails. */
    private class_6880<class_8110> entry(class_5321<class_8110> key) {
        // A missing type is read from disk and registered on first use, whereas the game loads the
        // damage type registry whole with the world, and an unknown key throws there.
        return damageTypes.method_46746(key).map(entry -> (class_6880<class_8110>) entry).orElseGet(() -> {
            class_2960 id = key.method_29177();
            JsonObject json = MinecraftServer.readJson("data/" + id.getNamespace() + "/damage_type/" + id.method_12832() + ".json");
            if (json == null) throw new IllegalStateException("Missing damage type: " + id);
            class_8110 type = new class_8110(json.get("message_id").getAsString(), json.get("scaling").getAsString(), json.get("exhaustion").getAsFloat());
            return damageTypes.method_47983(class_2378.method_10230(damageTypes, id, type));
        });
    }
}
