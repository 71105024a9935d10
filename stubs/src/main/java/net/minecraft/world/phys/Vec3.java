// Stand-in for Minecraft 1.20.1's Vec3.
package net.minecraft.world.phys;

public class Vec3 {
    public final double f_82479_;
    public final double y;
    public final double f_82481_;

    public Vec3(double pX, double pY, double pZ) {
        f_82479_ = pX;
        y = pY;
        f_82481_ = pZ;
    }

    public double m_82556_() {
        return f_82479_ * f_82479_ + y * y + f_82481_ * f_82481_;
    }

    public double m_82553_() {
        return Math.sqrt(m_82556_());
    }

    public Vec3 m_82541_() {
        double length = m_82553_();
        // Multiplies by 1/length, where Minecraft divides each axis, so the last bit can differ.
        return length < 1.0E-4D ? new Vec3(0.0D, 0.0D, 0.0D) : m_82490_(1.0D / length);
    }

    public Vec3 m_82490_(double pScale) {
        return m_82542_(pScale, pScale, pScale);
    }

    public Vec3 m_82542_(double pX, double pY, double pZ) {
        return new Vec3(f_82479_ * pX, y * pY, f_82481_ * pZ);
    }

    public Vec3 m_82520_(double pX, double pY, double pZ) {
        return new Vec3(f_82479_ + pX, y + pY, f_82481_ + pZ);
    }
}
