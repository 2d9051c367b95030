package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.WYGLSurfaceView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for WiEngine's director (a game engine that can't be had here). It renders nothing: it
 * runs tasks on its own GL thread and tells its lifecycle listeners of the surface and of pause,
 * resume and end.
 */
public class Director {
    public interface IDirectorLifecycleListener {
        void onDirectorEnded();

        void onDirectorPaused();

        void onDirectorResumed();

        void onDirectorScreenCaptured(String filename);

        void onSurfaceCreated();

        void onSurfaceChanged(int w, int h);

        void onSurfaceDestroyed();
    }

    private final WYGLSurfaceView view;
    private final List<IDirectorLifecycleListener> listeners = new CopyOnWriteArrayList<IDirectorLifecycleListener>();
    private final ExecutorService glThread = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "GLThread");
            thread.setDaemon(true);
            return thread;
        }
    });

    public Director(WYGLSurfaceView view) {
        this.view = view;
    }

    public WYGLSurfaceView getOpenGLView() {
        return view;
    }

    // Scaling, frame rate and base size only shape rendering, which this stand-in does not do.
    public void setScaleMode(int mode) {
    }

    public void setMinFrameRate(int fps) {
    }

    public void setBaseSize(int width, int height) {
    }

    public void addLifecycleListener(IDirectorLifecycleListener listener) {
        listeners.add(listener);
    }

    public void runOnGLThread(Runnable task) {
        glThread.execute(task);
    }

    public void pause() {
        for (IDirectorLifecycleListener l : listeners) {
            l.onDirectorPaused();
        }
    }

    public void resume() {
        for (IDirectorLifecycleListener l : listeners) {
            l.onDirectorResumed();
        }
    }

    public void end() {
        glThread.shutdown();
        for (IDirectorLifecycleListener l : listeners) {
            l.onDirectorEnded();
        }
        listeners.clear();
    }

    public void onSurfaceCreated() {
        for (IDirectorLifecycleListener l : listeners) {
            l.onSurfaceCreated();
        }
    }

    public void onSurfaceChanged(int w, int h) {
        for (IDirectorLifecycleListener l : listeners) {
            l.onSurfaceChanged(w, h);
        }
    }

    public void onSurfaceDestroyed() {
        for (IDirectorLifecycleListener l : listeners) {
            l.onSurfaceDestroyed();
        }
    }
}
