/*
 * Evaluates a back ease-out curve that runs past the end value and settles back, as a Float
 * TypeEvaluator.
 */
package com.fenreren.dstore.widget;

import android.animation.TypeEvaluator;

public class BackEaseEvaluator implements TypeEvaluator<Float> {

    private final float overshoot = 1.70158f;
    float time = 0.0f;

    public void setTime(float time) {
        this.time = time;
    }

    public Float evaluate(float fraction, Float startValue, Float endValue) {
        //  Back ease out
        return compute(fraction * time, startValue, endValue - startValue, time);
    }

    /**
     * fraction*time/time reduces to fraction, so t runs from -1 to 0. Fraction 0 gives the start,
     * 1 gives the end, and 0.8 lands about 4.6% of the distance past the end.
     */
    public Float compute(float time, float distanceStart, float distance, float totalTime) {
        time = time / totalTime - 1;
        return distance * (time * time * ((overshoot + 1) * time + overshoot) + 1) + distanceStart;
    }
}
