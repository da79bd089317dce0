/*
 * Spawns decorative Lodestone particle effects around a point in a Level in five layouts: a
 * spiralling aura, an outward ring from the point, the same ring raised by an entity's m_20192_()
 * value, a vertical column, and a scatter of motionless particles around a centre. Each public
 * method makes its own RandomSource and runs a loop of count steps that computes a position,
 * motion and fade for each particle. It hands these to private helpers that each build and spawn
 * one particle kind with WorldParticleBuilder. Substring tests on particle_type pick which helpers
 * run, so one step can spawn several kinds, and the helpers draw spin and lifetime from the
 * caller's RandomSource.
 */
package com.tallezo.gravecore.forge.compat.lodestone;

import com.tallezo.gravecore.util.ColourMagic;

import java.awt.Color;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import team.lodestar.lodestone.registry.common.particle.LodestoneParticleRegistry;
import team.lodestar.lodestone.systems.easing.Easing;
import team.lodestar.lodestone.systems.particle.builder.WorldParticleBuilder;
import team.lodestar.lodestone.systems.particle.data.GenericParticleData;
import team.lodestar.lodestone.systems.particle.data.color.ColorParticleData;
import team.lodestar.lodestone.systems.particle.data.spin.SpinParticleData;

/**
 * Holds no state; every method is static and all randomness comes from the RandomSource created
 * inside each public call.
 */
public class AuraParticles {

    /**
     * Spawns count particles on a band that narrows with height around pos, each drifting along
     * the circle and upward. Here transparency does not set alpha: it shifts the radius, and the
     * start alpha comes from how far the final radius lies past minRadius, so particles near the
     * inner edge start almost invisible. A null count, transparency or particle_type fails with a
     * NullPointerException on unboxing or on the contains call.
     */
    public static void spawnAura(
            Level level,
            Vec3 pos,
            String hex_start,
            String hex_end,
            Integer count,
            String particle_type,
            Float size,
            Float transparency

    ) {
        RandomSource random = RandomSource.m_216327_();

        for (int i = 0; i < count; i++) {
            // Calculate position
            double angle = random.m_188500_() * Math.PI * 2;
            // For a draw of 0.4 the height is -0.2 + 0.5 = 0.3 relative to pos.
            double height = -0.2 + random.m_188500_() * 1.25;

            // Radius shrinks with height, with some random variation
            double maxRadius = 0.225;
            double minRadius = 0.15;
            // The taper is linear in height: at height -0.2 the radius is 0.225, and at height 0.3
            // it is 0.225 - 0.075 * 0.5 / 2 = 0.20625.
            double radius = maxRadius - (maxRadius - minRadius) * (height + 0.2) / 2;
            // The jitter is centred on transparency rather than on 0.5: with transparency 0.5 and
            // a draw of 0.8 the radius grows by 0.03, while a larger transparency pulls particles
            // inward and can take the radius below minRadius.
            radius += (random.m_188500_() - transparency) * 0.1;

            // Cosine and sine of the same angle put the particle on a circle of that radius around
            // pos, and height is added straight onto the middle coordinate.
            double x = pos.f_82479_ + Math.cos(angle) * radius;
            double y = pos.f_82480_ + height;
            double z = pos.f_82481_ + Math.sin(angle) * radius;

            // Calculate upward spiral motion
            double motionX = -Math.sin(angle) * 0.02 + (random.m_188500_() - 0.5) * 0.01;
            // Together with motionX, the direction (-sin, cos) is perpendicular to the offset
            // (cos, sin), so the horizontal push runs along the circle instead of outward, which
            // gives the spiral; each axis also gets its own jitter of 0.01 times (draw - 0.5).
            double motionZ = Math.cos(angle) * 0.02 + (random.m_188500_() - 0.5) * 0.01;
            // A draw of 0.5 gives an upward speed of 0.05.
            double motionY = 0.03 + random.m_188500_() * 0.04;

            // Maps the final radius onto the band: 0.15 gives 0 and 0.225 gives 1, and a radius
            // outside the band gives a value outside that span, negative when the jitter took it
            // below minRadius.
            float distanceFraction = (float)((radius - minRadius) / (maxRadius - minRadius));

            // Cubing sharpens the falloff before the bounds 0.0 and 0.2 are applied: radius 0.17
            // gives a fraction of 0.2667 and a start alpha near 0.019, while radius 0.2 gives a
            // cube of 0.2963, above the 0.2 bound passed to m_14036_.
            float alphaStart = Mth.m_14036_((float)Math.pow(distanceFraction, 3), 0.0f, 0.2f);
            float alphaEnd = 0.0f;

            // The type tests are independent ifs, not else-ifs, so "smoke_wisp" spawns a smoke and
            // a wisp particle at the same spot on each step, and a string matching none of them
            // spawns nothing.
            if(particle_type.contains("smoke")){

                spawnSmokeParticle(level, new Vec3(x, y, z),
                        new Vec3(motionX, motionY, motionZ),
                        alphaStart, alphaEnd,
                        random, hex_start, hex_end, size
                );

            }
            if(particle_type.contains("sparkle")){
                spawnSparkleParticle(level, new Vec3(x, y, z), 0.0,
                        new Vec3(motionX, motionY, motionZ),
                        alphaStart, alphaEnd,
                        random, hex_start, hex_end, size
                );
            }
            if(particle_type.contains("wisp")){
                spawnWispParticle(level, new Vec3(x, y, z),
                        new Vec3(motionX, motionY, motionZ),
                        alphaStart, alphaEnd,
                        random, hex_start, hex_end, size
                );
            }
            // "sparkle" contains "spark", so sparkle is stripped first: "sparkle" alone spawns
            // only sparkles, while "spark sparkle" spawns one of each.
            if(particle_type.replace("sparkle", "").contains("spark")){
                spawnSparkParticle(level, new Vec3(x, y, z),
                        new Vec3(motionX, motionY, motionZ),
                        alphaStart, alphaEnd,
                        random, hex_start, hex_end, size
                );
            }
            if(particle_type.contains("star")){
                spawnStarParticle(level, new Vec3(x, y, z),
                        new Vec3(motionX, motionY, motionZ),
                        alphaStart, alphaEnd,
                        random, hex_start, hex_end, size
                );
            }
            if(particle_type.contains("twinkle")){
                spawnTwinkleParticle(level, new Vec3(x, y, z),
                        new Vec3(motionX, motionY, motionZ),
                        alphaStart, alphaEnd,
                        random, hex_start, hex_end, size
                );
            }

        }

    }

    /**
     * Builds one smoke particle whose colour eases from hex_start to hex_end, whose alpha goes
     * from alphaStart to alphaEnd, and whose scale data takes the three values 0.3, size and 0.
     * The lifetime is 35 plus m_188503_(15) on the caller's random, so each helper call consumes
     * draws from the shared source and shifts the values the caller gets afterwards.
     */
    private static void spawnSmokeParticle(Level level, Vec3 position, Vec3 motion, float alphaStart, float alphaEnd, RandomSource random, String hex_start, String hex_end, Float size) {

        Color start = ColourMagic.hex2Rgb(hex_start);
        Color end = ColourMagic.hex2Rgb(hex_end);

        WorldParticleBuilder.create(LodestoneParticleRegistry.SMOKE_PARTICLE)
                .setColorData(ColorParticleData.create(start, end).setEasing(Easing.CUBIC_IN_OUT).build())
                .setTransparencyData(GenericParticleData.create(alphaStart, alphaEnd).setEasing(Easing.QUAD_OUT).build())
                .setScaleData(GenericParticleData.create(0.3f, size, 0).setEasing(Easing.QUAD_IN_OUT).build())
                .setSpinData(SpinParticleData.createRandomDirection(random, 0.03f, 0.25f).setEasing(Easing.EXPO_IN_OUT).build())
                .setLifetime(35 + random.m_188503_(15))
                .addMotion(motion.f_82479_, motion.f_82480_, motion.f_82481_)
                .spawn(level, position.f_82479_, position.f_82480_, position.f_82481_);
    }

    /**
     * Unlike most helpers, transparency is fixed at 0.5 going to 0, and alphaStart and alphaEnd
     * are not read, so a caller's transparency has no effect on sparkles. Scale runs from size to
     * 0, lifetime is 20 plus m_188503_(10), and only this helper adds a yOffset to the spawn
     * height; the ring methods pass a random lift, the others 0.0.
     */
    private static void spawnSparkleParticle(Level level, Vec3 position, Double yOffset, Vec3 motion, float alphaStart, float alphaEnd, RandomSource random, String hex_start, String hex_end, Float size) {

        Color start = ColourMagic.hex2Rgb(hex_start);
        Color end = ColourMagic.hex2Rgb(hex_end);

        WorldParticleBuilder.create(LodestoneParticleRegistry.SPARKLE_PARTICLE)
                .setColorData(ColorParticleData.create(start, end).setEasing(Easing.CUBIC_OUT).build())
                .setTransparencyData(GenericParticleData.create(0.5f, 0f).setEasing(Easing.SINE_IN_OUT).build())
                .setScaleData(GenericParticleData.create(size, 0f).setEasing(Easing.EXPO_OUT).build())
                .setSpinData(SpinParticleData.createRandomDirection(random, 0.03f, 0.25f).setEasing(Easing.EXPO_IN_OUT).build())
                .setLifetime(20 + random.m_188503_(10))
                .addMotion(motion.f_82479_, motion.f_82480_, motion.f_82481_)
                .spawn(level, position.f_82479_, position.f_82480_ + yOffset, position.f_82481_);
    }

    /**
     * Apart from the particle type, this matches the smoke helper: colour easing, alpha,
     * three-value scale, spin arguments and lifetime formula are all the same.
     */
    private static void spawnWispParticle(Level level, Vec3 position, Vec3 motion, float alphaStart, float alphaEnd, RandomSource random, String hex_start, String hex_end, Float size) {

        Color start = ColourMagic.hex2Rgb(hex_start);
        Color end = ColourMagic.hex2Rgb(hex_end);

        WorldParticleBuilder.create(LodestoneParticleRegistry.WISP_PARTICLE)
                .setColorData(ColorParticleData.create(start, end).setEasing(Easing.CUBIC_IN_OUT).build())
                .setTransparencyData(GenericParticleData.create(alphaStart, alphaEnd).setEasing(Easing.QUAD_OUT).build())
                .setScaleData(GenericParticleData.create(0.3f, size, 0).setEasing(Easing.QUAD_IN_OUT).build())
                .setSpinData(SpinParticleData.createRandomDirection(random, 0.03f, 0.25f).setEasing(Easing.EXPO_IN_OUT).build())
                .setLifetime(35 + random.m_188503_(15))
                .addMotion(motion.f_82479_, motion.f_82480_, motion.f_82481_)
                .spawn(level, position.f_82479_, position.f_82480_, position.f_82481_);
    }

    /**
     * Identical to the smoke and wisp helpers apart from SPARK_PARTICLE, so a change to the shared
     * settings has to be repeated in each of the four matching helpers.
     */
    private static void spawnSparkParticle(Level level, Vec3 position, Vec3 motion, float alphaStart, float alphaEnd, RandomSource random, String hex_start, String hex_end, Float size) {

        Color start = ColourMagic.hex2Rgb(hex_start);
        Color end = ColourMagic.hex2Rgb(hex_end);

        WorldParticleBuilder.create(LodestoneParticleRegistry.SPARK_PARTICLE)
                .setColorData(ColorParticleData.create(start, end).setEasing(Easing.CUBIC_IN_OUT).build())
                .setTransparencyData(GenericParticleData.create(alphaStart, alphaEnd).setEasing(Easing.QUAD_OUT).build())
                .setScaleData(GenericParticleData.create(0.3f, size, 0).setEasing(Easing.QUAD_IN_OUT).build())
                .setSpinData(SpinParticleData.createRandomDirection(random, 0.03f, 0.25f).setEasing(Easing.EXPO_IN_OUT).build())
                .setLifetime(35 + random.m_188503_(15))
                .addMotion(motion.f_82479_, motion.f_82480_, motion.f_82481_)
                .spawn(level, position.f_82479_, position.f_82480_, position.f_82481_);
    }

    /**
     * Star variant of the same builder chain, with the same 35 plus m_188503_(15) lifetime and the
     * same 0.3, size, 0 scale values.
     */
    private static void spawnStarParticle(Level level, Vec3 position, Vec3 motion, float alphaStart, float alphaEnd, RandomSource random, String hex_start, String hex_end, Float size) {

        Color start = ColourMagic.hex2Rgb(hex_start);
        Color end = ColourMagic.hex2Rgb(hex_end);

        WorldParticleBuilder.create(LodestoneParticleRegistry.STAR_PARTICLE)
                .setColorData(ColorParticleData.create(start, end).setEasing(Easing.CUBIC_IN_OUT).build())
                .setTransparencyData(GenericParticleData.create(alphaStart, alphaEnd).setEasing(Easing.QUAD_OUT).build())
                .setScaleData(GenericParticleData.create(0.3f, size, 0).setEasing(Easing.QUAD_IN_OUT).build())
                .setSpinData(SpinParticleData.createRandomDirection(random, 0.03f, 0.25f).setEasing(Easing.EXPO_IN_OUT).build())
                .setLifetime(35 + random.m_188503_(15))
                .addMotion(motion.f_82479_, motion.f_82480_, motion.f_82481_)
                .spawn(level, position.f_82479_, position.f_82480_, position.f_82481_);
    }

    /**
     * Twinkles ignore alphaStart and alphaEnd and always fade from 1 to 0. They start at scale
     * 0.1, take spin arguments 0.01 and 0.05 instead of 0.03 and 0.25, and get the longest
     * lifetime, 40 plus m_188503_(30).
     */
    private static void spawnTwinkleParticle(Level level, Vec3 position, Vec3 motion, float alphaStart, float alphaEnd, RandomSource random, String hex_start, String hex_end, Float size) {
        Color start = ColourMagic.hex2Rgb(hex_start);
        Color end = ColourMagic.hex2Rgb(hex_end);

        // Only this helper calls enableNoClip.
        WorldParticleBuilder.create(LodestoneParticleRegistry.TWINKLE_PARTICLE)
                .setColorData(ColorParticleData.create(start, end).setEasing(Easing.SINE_IN_OUT).build())
                .setTransparencyData(GenericParticleData.create(1f, 0f).setEasing(Easing.SINE_IN_OUT).build())
                .setScaleData(GenericParticleData.create(0.1f, size, 0).setEasing(Easing.EXPO_OUT).build())
                .setSpinData(SpinParticleData.createRandomDirection(random, 0.01f, 0.05f).setEasing(Easing.LINEAR).build())
                .setLifetime(40 + random.m_188503_(30))
                .enableNoClip()
                .addMotion(motion.f_82479_, motion.f_82480_, motion.f_82481_)
                .spawn(level, position.f_82479_, position.f_82480_, position.f_82481_);
    }


    /**
     * Spawns count particles all at pos itself and lets their motion spread them into an outward
     * ring. alphaStart is transparency as given, so smoke, wisp, spark and star particles fade
     * from that value to 0.
     */
    public static void spawnShockwaveRing(Level level, Vec3 pos, String hex_start, String hex_end, Integer count, String particle_type, Float size, Float transparency) {
        RandomSource random = RandomSource.m_216327_();

        // Spawn particles in a ring around the position
        double baseSpeed = 0.3; // Base speed of the shockwave
        for(int i = 0; i < count; i++) {
            // The angles are evenly spaced: with count 8 the step is PI/4, so particle 2 heads at
            // PI/2. With count 0 the loop never runs and the division by count is never reached.
            double angle = (2 * Math.PI / count) * i;

            // Calculate motion vector for ring expansion
            double motionX = Math.cos(angle) * baseSpeed * (0.8 + random.m_188500_() * 0.4);
            double motionY = 0.02 + random.m_188500_() * 0.02; // Slight upward motion
            // motionX and motionZ each take their own draw for the 0.8 + 0.4 * draw speed factor
            // (a draw of 0.5 gives exactly 0.3), so each heading bends slightly off its angle and
            // the ring is not perfectly round.
            double motionZ = Math.sin(angle) * baseSpeed * (0.8 + random.m_188500_() * 0.4);

            // Add some height variation
            double yOffset = 0.1 + random.m_188500_() * 0.05;

            // Every particle starts at the same point, and the yOffset above reaches only the
            // sparkle helper.
            double x = pos.f_82479_;
            double y = pos.f_82480_;
            double z = pos.f_82481_;

            float alphaStart = transparency;
            float alphaEnd = 0.0f;

            if(particle_type.contains("smoke")){

                spawnSmokeParticle(level, new Vec3(x, y, z),
                        new Vec3(motionX, motionY, motionZ),
                        alphaStart, alphaEnd,
                        random, hex_start, hex_end, size
                );

            }
            if(particle_type.contains("sparkle")){
                spawnSparkleParticle(level, new Vec3(x, y, z), yOffset,
                        new Vec3(motionX, motionY, motionZ),
                        alphaStart, alphaEnd,
                        random, hex_start, hex_end, size
                );
            }
            if(particle_type.contains("wisp")){
                spawnWispParticle(level, new Vec3(x, y, z),
                        new Vec3(motionX, motionY, motionZ),
                        alphaStart, alphaEnd,
                        random, hex_start, hex_end, size
                );
            }
            if(particle_type.replace("sparkle", "").contains("spark")){
                spawnSparkParticle(level, new Vec3(x, y, z),
                        new Vec3(motionX, motionY, motionZ),
                        alphaStart, alphaEnd,
                        random, hex_start, hex_end, size
                );
            }
            if(particle_type.contains("star")){
                spawnStarParticle(level, new Vec3(x, y, z),
                        new Vec3(motionX, motionY, motionZ),
                        alphaStart, alphaEnd,
                        random, hex_start, hex_end, size
                );
            }
            if(particle_type.contains("twinkle")){
                spawnTwinkleParticle(level, new Vec3(x, y, z),
                        new Vec3(motionX, motionY, motionZ),
                        alphaStart, alphaEnd,
                        random, hex_start, hex_end, size
                );
            }
        }
    }

    /**
     * Stacks count particles upward from pos in fixed steps, each rising with no horizontal
     * motion; with count 4 the heights are pos plus 0, 0.25, 0.5 and 0.75.
     */
    public static void spawnColumn(Level level, Vec3 pos, String hex_start, String hex_end, Integer count, String particle_type, Float size, Float transparency){
        RandomSource random = RandomSource.m_216327_();

        for(int i = 0; i < count; i++) {
            // Calculate position with some variation
            double y = pos.f_82480_ + (i * 0.25); // Start from ground and go up
            // One flicker value is added to both horizontal coordinates, so the jitter runs along
            // a diagonal instead of filling a square: a draw of 0.9 shifts both by 0.08.
            double flicker = (random.m_188500_() - 0.5) * 0.2;
            double x = pos.f_82479_ + flicker;
            double z = pos.f_82481_ + flicker;
            Vec3 particlePos = new Vec3(x, y, z);

            // Upward motion with slight randomness
            Vec3 motion = new Vec3(
                    0,
                    0.05 + random.m_188500_() * 0.03, // Slightly variable upward speed
                    0
            );

            // As in the ring methods, transparency becomes the start alpha only for helpers that
            // read it; sparkles and twinkles keep their own fixed fades.
            float alphaStart = transparency;
            float alphaEnd = 0.0f;

            if(particle_type.contains("smoke")){

                spawnSmokeParticle(level, particlePos, motion, alphaStart, alphaEnd, random, hex_start, hex_end, size);

            }
            if(particle_type.contains("sparkle")){
                spawnSparkleParticle(level, particlePos, 0.0, motion, alphaStart, alphaEnd, random, hex_start, hex_end, size);
            }
            if(particle_type.contains("wisp")){
                spawnWispParticle(level, particlePos, motion, alphaStart, alphaEnd, random, hex_start, hex_end, size);
            }
            if(particle_type.replace("sparkle", "").contains("spark")){
                spawnSparkParticle(level, particlePos, motion, alphaStart, alphaEnd, random, hex_start, hex_end, size);
            }
            if(particle_type.contains("star")){
                spawnStarParticle(level, particlePos, motion, alphaStart, alphaEnd, random, hex_start, hex_end, size);
            }
            if(particle_type.contains("twinkle")){
                // new Vec3(x, y, z) holds the same coordinates as particlePos, so twinkles spawn
                // where the other kinds do.
                spawnTwinkleParticle(level, new Vec3(x, y, z), motion, alphaStart, alphaEnd, random, hex_start, hex_end, size);
            }

        }
    }

    /**
     * Builds the same ring as spawnShockwaveRing, but raises the centre by the entity's m_20192_()
     * value on top of pos. The entity is read for nothing else and pos is not taken from it, so
     * callers supply both.
     */
    public static void spawnScreamRing(LivingEntity entity, Level level, Vec3 pos, String hex_start, String hex_end, Integer count,
                                       String particle_type, Float size, Float transparency) {
        RandomSource random = RandomSource.m_216327_();

        // Spawn particles in a ring around the entity
        double baseSpeed = 0.3; // Base speed of the shockwave
        for(int i = 0; i < count; i++) {
            double angle = (2 * Math.PI / count) * i;

            // Calculate motion vector for ring expansion
            double motionX = Math.cos(angle) * baseSpeed * (0.8 + random.m_188500_() * 0.4);
            double motionY = 0.02 + random.m_188500_() * 0.02; // Slight upward motion
            double motionZ = Math.sin(angle) * baseSpeed * (0.8 + random.m_188500_() * 0.4);

            // Add some height variation
            double yOffset = 0.1 + random.m_188500_() * 0.05;

            double x = pos.f_82479_;
            double y = pos.f_82480_ + entity.m_20192_(); // Eye level height
            double z = pos.f_82481_;

            float alphaStart = transparency;
            float alphaEnd = 0.0f;

            if(particle_type.contains("smoke")){

                spawnSmokeParticle(level, new Vec3(x, y, z),
                        new Vec3(motionX, motionY, motionZ),
                        alphaStart, alphaEnd,
                        random, hex_start, hex_end, size
                );

            }
            if(particle_type.contains("sparkle")){
                spawnSparkleParticle(level, new Vec3(x, y, z), yOffset,
                        new Vec3(motionX, motionY, motionZ),
                        alphaStart, alphaEnd,
                        random, hex_start, hex_end, size
                );
            }
            if(particle_type.contains("wisp")){
                spawnWispParticle(level, new Vec3(x, y, z),
                        new Vec3(motionX, motionY, motionZ),
                        alphaStart, alphaEnd,
                        random, hex_start, hex_end, size
                );
            }
            if(particle_type.replace("sparkle", "").contains("spark")){
                spawnSparkParticle(level, new Vec3(x, y, z),
                        new Vec3(motionX, motionY, motionZ),
                        alphaStart, alphaEnd,
                        random, hex_start, hex_end, size
                );
            }
            if(particle_type.contains("star")){
                spawnStarParticle(level, new Vec3(x, y, z),
                        new Vec3(motionX, motionY, motionZ),
                        alphaStart, alphaEnd,
                        random, hex_start, hex_end, size
                );
            }
            if(particle_type.contains("twinkle")){
                spawnTwinkleParticle(level, new Vec3(x, y, z),
                        new Vec3(motionX, motionY, motionZ),
                        alphaStart, alphaEnd,
                        random, hex_start, hex_end, size
                );
            }
        }
    }

    /**
     * Scatters count particles around pos that get no computed motion, sized from a random scale
     * instead of from size directly. The early return uses a single draw per call, so when it
     * fires nothing spawns, whatever count is.
     */
    public static void spawnInnerStars(Level level, Vec3 pos, String hex_start, String hex_end, Integer count, String particle_type, Float size, Float transparency) {
        RandomSource RANDOM = RandomSource.m_216327_();

        // Only spawns on roughly a quarter of calls
        if (RANDOM.m_188501_() > 0.25f) return;

        for (int i = 0; i < count; i++) {
            // Generate position around the centre
            double angle = RANDOM.m_188500_() * Math.PI * 2;
            // A distance draw of 0.5 puts the particle 0.455 from the centre; height adds -0.1
            // plus 1.5 times another draw.
            double distance = 0.125 + RANDOM.m_188500_() * 0.66;
            double height = -0.1 + RANDOM.m_188500_() * 1.5; // For vertical variation

            double x = pos.f_82479_ + Math.cos(angle) * distance;
            double y = pos.f_82480_ + height;
            double z = pos.f_82481_ + Math.sin(angle) * distance;

            // Define colors
            Color START = new Color(255, 205, 255);
            Color END = new Color(200, 100, 255);

            // Define scales
            float scaleStart = 0.015f + (RANDOM.m_188501_() * (size / 10));
            // The helpers get scaleEnd as their size argument, so size only widens the spread of
            // scaleStart: with size 1 and draws of 0.5, scaleStart is 0.015 + 0.05 = 0.065 and
            // scaleEnd is 0.065 + 0.025 + 0.025 = 0.115.
            float scaleEnd = scaleStart + 0.025f + RANDOM.m_188501_() * 0.05f;

            // Each particle here gets this one Vec3.f_82478_ constant as its motion instead of a
            // computed vector.
            Vec3 velocity = Vec3.f_82478_;

            float alphaStart = transparency;
            float alphaEnd = 0.0f;

            if(particle_type.contains("smoke")){

                spawnSmokeParticle(level, new Vec3(x, y, z),
                        velocity,
                        alphaStart, alphaEnd,
                        RANDOM, hex_start, hex_end, scaleEnd
                );

            }
            if(particle_type.contains("sparkle")){
                spawnSparkleParticle(level, new Vec3(x, y, z), 0.0,
                        velocity,
                        alphaStart, alphaEnd,
                        RANDOM, hex_start, hex_end, scaleEnd
                );
            }
            if(particle_type.contains("wisp")){
                spawnWispParticle(level, new Vec3(x, y, z),
                        velocity,
                        alphaStart, alphaEnd,
                        RANDOM, hex_start, hex_end, scaleEnd
                );
            }
            if(particle_type.replace("sparkle", "").contains("spark")){
                spawnSparkParticle(level, new Vec3(x, y, z),
                        velocity,
                        alphaStart, alphaEnd,
                        RANDOM, hex_start, hex_end, scaleEnd
                );
            }
            if(particle_type.contains("star")){
                spawnStarParticle(level, new Vec3(x, y, z),
                        velocity,
                        alphaStart, alphaEnd,
                        RANDOM, hex_start, hex_end, scaleEnd
                );
            }
            if(particle_type.contains("twinkle")){
                spawnTwinkleParticle(level, new Vec3(x, y, z),
                        velocity,
                        alphaStart, alphaEnd,
                        RANDOM, hex_start, hex_end, scaleEnd
                );
            }
        }
    }


}
