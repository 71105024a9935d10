// Stand-in for Forge 47's IEventBus: hands listeners and events on to a net.neoforged bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

import net.neoforged.bus.api.BusBuilder;

public class IEventBus {
    private final net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();

    public <T extends Event> void addListener(Consumer<T> pListener) {
        bus.addListener(pListener);
    }

    public void post(Event pEvent) {
        bus.post(pEvent);
    }
}
