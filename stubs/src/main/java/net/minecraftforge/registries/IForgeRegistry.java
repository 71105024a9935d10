// Stand-in for Forge 47's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    public final ResourceKey<? extends Registry<V>> key;
    public final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public IForgeRegistry(ResourceKey<? extends Registry<V>> pKey) {
        key = pKey;
    }

    public ResourceLocation getKey(V pValue) {
        return entries.entrySet().stream().filter(entry -> entry.getValue() == pValue).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    void register(ResourceLocation pId, Object pValue) {
        // Reusing an id silently replaces its value, while Forge's registry rejects it.
        entries.put(pId, (V) pValue);
    }
}
