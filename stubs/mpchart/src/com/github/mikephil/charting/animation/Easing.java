// Stand-in for MPAndroidChart's Easing: names the easing curve passed to animateY.
package com.github.mikephil.charting.animation;

public enum Easing {
    EaseInOutQuad
}
