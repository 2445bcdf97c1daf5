// Stand-in of Minecraft's entity.damage.DamageSource: the type of a damage and who dealt it.
package net.minecraft;

public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 attacker;

    public class_1282(class_6880<class_8110> type, class_1297 attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    public class_6880<class_8110> getType() {
        return type;
    }

    public class_1297 method_5529() {
        return attacker;
    }
}
