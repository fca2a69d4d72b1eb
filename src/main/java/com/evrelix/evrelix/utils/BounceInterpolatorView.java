/*
 * Animation interpolator that maps input time t to 1 - e^(-t/amplitude)·cos(frequency·t), which
 * starts at 0 and oscillates around 1 with shrinking swings.
 */
package com.evrelix.evrelix.utils;

import android.view.animation.Interpolator;

public class BounceInterpolatorView implements Interpolator
{
    private double mAmplitude;
    private double mFrequency;

    public BounceInterpolatorView(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }


}
