// Stand-in for Leonids' com.plattysoft.leonids.ParticleSystem (LeonidsLib 1.3.x), with the short
// member names the app calls. A particle renderer: this plain stand-in keeps the settings and the
// emitter's state and draws nothing.
//   a(speedMin, speedMax, minAngle, maxAngle) setSpeedModuleAndAngleRange
//   a(minRotationSpeed, maxRotationSpeed)      setRotationSpeedRange
//   b(int) setInitialRotation, b(minScale, maxScale) setScaleRange, a(acceleration, angle) setAcceleration
//   a(x, y, particlesPerSecond) emit, a(x, y) updateEmitPoint, a(long) setFadeOut, b() stopEmitting, a() cancel
package com.plattysoft.leonids;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

public class ParticleSystem {

    private final int maxParticles;
    private final long timeToLive;
    private final ViewGroup parentView;
    private float speedMin;
    private float speedMax;
    private int minAngle;
    private int maxAngle;
    private float rotationSpeedMin;
    private float rotationSpeedMax;
    private int initialRotation;
    private float scaleMin = 1f;
    private float scaleMax = 1f;
    private float acceleration;
    private int accelerationAngle;
    private long fadeOut;
    private int emitterX;
    private int emitterY;
    private int particlesPerSecond;
    private boolean emitting;

    public ParticleSystem(Context context, int maxParticles, Bitmap bitmap, long timeToLive, ViewGroup parentView) {
        this.maxParticles = maxParticles;
        this.timeToLive = timeToLive;
        this.parentView = parentView;
    }

    public ParticleSystem a(float speedMin, float speedMax, int minAngle, int maxAngle) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
        return this;
    }

    public ParticleSystem a(float minRotationSpeed, float maxRotationSpeed) {
        this.rotationSpeedMin = minRotationSpeed;
        this.rotationSpeedMax = maxRotationSpeed;
        return this;
    }

    public ParticleSystem b(int initialRotation) {
        this.initialRotation = initialRotation;
        return this;
    }

    public ParticleSystem b(float minScale, float maxScale) {
        this.scaleMin = minScale;
        this.scaleMax = maxScale;
        return this;
    }

    public ParticleSystem a(float acceleration, int angle) {
        this.acceleration = acceleration;
        this.accelerationAngle = angle;
        return this;
    }

    public ParticleSystem a(long fadeOutMillis) {
        this.fadeOut = fadeOutMillis;
        return this;
    }

    public void a(int emitterX, int emitterY, int particlesPerSecond) {
        this.emitterX = emitterX;
        this.emitterY = emitterY;
        this.particlesPerSecond = particlesPerSecond;
        this.emitting = true;
    }

    public void a(int emitterX, int emitterY) {
        this.emitterX = emitterX;
        this.emitterY = emitterY;
    }

    public void b() {
        emitting = false;
    }

    public void a() {
        emitting = false;
    }
}
