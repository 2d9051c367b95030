package com.wiyun.engine.opengl;

import android.content.Context;
import android.view.View;

import com.wiyun.engine.nodes.Director;

/**
 * Stand-in for WiEngine's GL surface (a game engine that can't be had here). A plain View that
 * draws nothing; it tells its director's listeners that the surface is created, changed and
 * destroyed as the view is attached, sized and detached.
 */
public class WYGLSurfaceView extends View {
    private final Director director;

    public WYGLSurfaceView(Context context, boolean translucent) {
        super(context);
        director = new Director(this);
    }

    public Director getDirector() {
        return director;
    }

    public void enableSystemHandleBackKey() {
        // The view takes no keys, so the back key is left to the system anyway.
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        director.onSurfaceCreated();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        director.onSurfaceChanged(w, h);
    }

    @Override
    protected void onDetachedFromWindow() {
        director.onSurfaceDestroyed();
        super.onDetachedFromWindow();
    }
}
