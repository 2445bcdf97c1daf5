package net.melleza.soulitems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_73;
import net.minecraft.class_77;
import net.minecraft.class_7923;
import net.melleza.soulitems.ability.AreaMiningHandler;
import net.melleza.soulitems.ability.HasteAuraHandler;
import net.melleza.soulitems.ability.SoulFireStatusEffect;
import net.melleza.soulitems.ability.TimberHandler;
import net.melleza.soulitems.ability.XpGainHandler;
import net.melleza.soulitems.command.SoulCommands;
import net.melleza.soulitems.component.SoulComponents;
import net.melleza.soulitems.item.SoulItems;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main entry point for the SoulItems Evolution mod.
 * <p>
 * This class is responsible for ordered registration of all mod content:
 * <ol>
 *   <li>DataComponentTypes — registered in {@link SoulComponents#registerAll()}</li>
 *   <li>Items — registered in {@link SoulItems#registerAll()}</li>
 *   <li>Status effects (Soul Fire)</li>
 *   <li>Event handlers (XP Gain, Area Mining, Timber & Haste Aura)</li>
 *   <li>Commands & Loot Tables</li>
 * </ol>
 */
public class SoulItemsMod implements ModInitializer {

    /** Unique mod identifier used as namespace for all registered content. */
    public static final String MOD_ID = "your_mod_id";

    /** Logger instance for server-side diagnostic logging. */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * The order matters: components come before the items that use them, and the handlers,
     * commands and loot pool all refer to the registered items.
     */
    @Override
    public void onInitialize() {
        LOGGER.info("[{}] Initializing Soul Items Evolution...", MOD_ID);

        // Step 1: Register DataComponentType instances
        // MUST happen before any item construction that references them.
        SoulComponents.registerAll();

        // Step 2: Register items
        SoulItems.registerAll();

        // Step 3: Register custom status effects
        class_2378.method_10230(class_7923.field_41174,
                class_2960.method_60655(MOD_ID, "soul_fire"),
                SoulFireStatusEffect.INSTANCE);
        LOGGER.info("[{}] Registered status effect: soul_fire", MOD_ID);

        // Step 4: Register XP Gain and ability event handlers
        XpGainHandler.register();
        // Fabric calls AFTER listeners in the order they were registered. So the XP handler
        // credits the player's own broken block before area mining and timber break more blocks.
        AreaMiningHandler.register();
        TimberHandler.register();
        HasteAuraHandler.register();
        LOGGER.info("[{}] Registered ability and XP event handlers.", MOD_ID);

        // Step 5: Register Administrative Commands
        SoulCommands.register();
        LOGGER.info("[{}] Registered administrative commands under /soulitem.", MOD_ID);

        // Step 6: Register Loot Table Modification
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // Compares the full identifier text, so only this one table gets the extra pool and
            // every other table is left unchanged.
            if (key.method_29177().toString().equals("minecraft:chests/ancient_city_ice_box")) {
                // One roll: mostly nothing, otherwise one of the soul tools
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0f))
                        .method_351(class_73.method_401().method_437(50))
                        .method_351(class_77.method_411(SoulItems.SOUL_SWORD).method_437(8))
                        .method_351(class_77.method_411(SoulItems.SOUL_PICKAXE).method_437(14))
                        .method_351(class_77.method_411(SoulItems.SOUL_AXE).method_437(14))
                        .method_351(class_77.method_411(SoulItems.SOUL_SHOVEL).method_437(14));
                // The pool is added next to the table's existing pools. Its single roll uses
                // weights totalling 100: nothing 50%, sword 8%, and pickaxe, axe and shovel 14%
                // each.
                tableBuilder.method_336(poolBuilder);
            }
        });
        // Logged once when the listener is registered, not each time a table is modified.
        LOGGER.info("[{}] Injected custom loot tables.", MOD_ID);

        LOGGER.info("[{}] Initialization complete.", MOD_ID);
    }
}
