/*
 * A main method, not a JUnit test, for looking over the loaded mod by eye. After ModLoader.load
 * fills ModLoader.registries, it pulls the tab's English title out of en_us.json with a regular
 * expression. It then turns each entity type into a renderer through the provider stored in
 * EntityRenderers, asks that renderer for a texture, and looks the texture up among the classpath
 * resources.
 */
package net.obrelio.tntstickvanillaplus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.obrelio.tntstickvanillaplus.items.ModCreativeModeTabs;

// Loads the mod in the stand-in host and prints its registrations, its tab and its renderers.
public class Example {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        for (IForgeRegistry<?> registry : ModLoader.registries) {
            System.out.println(registry.key.name() + ": " + registry.entries.keySet());
        }

        CreativeModeTab tab = ModCreativeModeTabs.TNT_STICK_TAB.get();
        // If the language file is missing, getResourceAsStream returns null and this line throws.
        String lang = new String(Example.class.getResourceAsStream("/assets/tntstickvanillaplus/lang/en_us.json").readAllBytes());
        Matcher title = Pattern.compile("\"" + tab.title().key() + "\"\\s*:\\s*\"(.*?)\"").matcher(lang);
        // If the key is not in the file, find fails and group(1) below throws
        // IllegalStateException.
        title.find();
        System.out.println("tab \"" + title.group(1) + "\", icon " + ForgeRegistries.ITEMS.getKey(tab.icon().get().m_41720_())
                + ", items " + tab.items().stream().map(ForgeRegistries.ITEMS::getKey).toList());

        Level level = new Level(true);
        ForgeRegistries.ENTITY_TYPES.entries.forEach((id, type) -> {
            // The raw casts let the wildcard-typed provider take a fresh Context; a type with no
            // stored provider throws here.
            EntityRenderer renderer = ((EntityRendererProvider) EntityRenderers.providers.get(type)).create(new EntityRendererProvider.Context());
            ResourceLocation texture = renderer.m_5478_(type.create(level));
            boolean found = Example.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null;
            // Any renderer that is not an ArrowRenderer is labelled ThrownItemRenderer without a
            // check.
            System.out.println(id + ": " + (renderer instanceof ArrowRenderer ? "ArrowRenderer" : "ThrownItemRenderer") + ", texture " + texture + (found ? " found" : " MISSING"));
        });
    }
}
