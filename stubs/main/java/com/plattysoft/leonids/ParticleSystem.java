// Stand-in for Leonids (com.plattysoft.leonids), a particle renderer not served: holds the settings, draws nothing.
package com.plattysoft.leonids;

import android.app.Activity;

/**
 * Stores emitter settings through chained setters; no particles appear.
 */
public class ParticleSystem {
    final Activity activity;
    final int maxParticles, drawableRedId;
    final long timeToLive;
    float speedMin, speedMax, rotationSpeed, acceleration;
    int minAngle, maxAngle, accelerationAngle;

    /**
     * Leonids builds its particle pool here; this stub keeps only the arguments.
     */
    public ParticleSystem(Activity a, int maxParticles, int drawableRedId, long timeToLive) {
        activity = a;
        this.maxParticles = maxParticles;
        this.drawableRedId = drawableRedId;
        this.timeToLive = timeToLive;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
        return this;
    }

    public ParticleSystem setRotationSpeed(float rotationSpeed) {
        this.rotationSpeed = rotationSpeed;
        return this;
    }

    public ParticleSystem setAcceleration(float acceleration, int angle) {
        this.acceleration = acceleration;
        accelerationAngle = angle;
        return this;
    }

    /** Emitting only draws particles, so nothing happens here. */
    public void emit(int emitterX, int emitterY, int particlesPerSecond, int emittingTime) {
    }
}
