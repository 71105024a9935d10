// Stand-in for Minecraft 1.20.1's ServerPlayer.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final Connection f_8906_ = new Connection();

    public ServerPlayer(ServerLevel pLevel) {
        super(pLevel);
    }

    public static class Connection {
        public final List<Object> sent = new ArrayList<>();

        /**
         * Only stores the packet; Minecraft's sends it to the client.
         */
        public void m_9829_(Object pPacket) {
            sent.add(pPacket);
        }
    }
}
