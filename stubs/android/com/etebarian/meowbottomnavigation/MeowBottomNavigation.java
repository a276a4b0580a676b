/*
 * Stand-in for the MeowBottomNavigation view of com.etebarian:meow-bottom-navigation, a library
 * that no registry serves. A small replacement written from the app's calls: a horizontal bar
 * that shows one icon cell per model added.
 */
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class MeowBottomNavigation extends LinearLayout {

    /**
     * One cell of the bar: the caller's id and the drawable resource of its icon.
     */
    public static class Model {
        private final int id;
        private final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }
    }

    public MeowBottomNavigation(Context context) {
        this(context, null);
    }

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Appends a cell showing the model's icon; the cells share the width equally and carry the
     * model's id as their tag.
     */
    public void add(Model model) {
        ImageView cell = new ImageView(getContext());
        cell.setImageResource(model.icon);
        cell.setScaleType(ImageView.ScaleType.CENTER);
        cell.setTag(model.id);
        addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }
}
