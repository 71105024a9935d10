// Stand-in for Minecraft 1.20.1's InteractionResultHolder.
package net.minecraft.world;

public record InteractionResultHolder<T>(Result result, T object) {
    public static <T> InteractionResultHolder<T> m_19092_(T pObject, boolean pClientSide) {
        return new InteractionResultHolder<>(pClientSide ? Result.SUCCESS : Result.CONSUME, pObject);
    }

    public static <T> InteractionResultHolder<T> m_19100_(T pObject) {
        return new InteractionResultHolder<>(Result.FAIL, pObject);
    }

    /**
     * Lacks the CONSUME_PARTIAL value of Minecraft's InteractionResult.
     */
    public enum Result {
        SUCCESS, CONSUME, PASS, FAIL
    }
}
