package net.obrelio.tntstickvanillaplus;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import org.junit.jupiter.api.BeforeAll;

// Loads the mod once through the stand-in host, as the game does.
abstract class ModTest {
    private static boolean loaded;

    @BeforeAll
    static void loadMod() throws Exception {
        if (!loaded) {
            ModLoader.load();
            loaded = true;
        }
    }

    // A player at the origin, looking along +x.
    static Player player(Level level) {
        Player player = level instanceof ServerLevel server ? new ServerPlayer(server) : new Player(level);
        player.m_146922_(-90.0F);
        return player;
    }
}
