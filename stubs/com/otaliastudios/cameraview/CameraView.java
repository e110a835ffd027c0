// Stand-in for the CameraView fork the app calls (no camera here): keeps each setting, opens and closes, and hands its
// listeners, on the main thread, a blank JPEG frame of its size or a placeholder video file.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import camera.ColorEffect;
import camera.FocusMode;
import camera.IsoMode;
import camera.SceneMode;
import m5.h_2;

public class CameraView extends FrameLayout {
    // An MP4 file-type box alone: no camera, so no frames.
    public static final byte[] PLACEHOLDER_VIDEO = {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0};

    // The fork's shrunk members: p the engine, t the listeners, k the main-thread handler.
    public final Engine p = new Engine();
    public final List<CameraListener> t = new ArrayList<>();
    public final Handler k = new Handler(Looper.getMainLooper());

    public boolean opened;
    public CameraOptions options;
    public boolean takingPicture;
    // The recording under way, or null
    public VideoResult.Stub video;
    public final Runnable stopTask = this::stopVideo;

    public Mode mode = Mode.PICTURE;
    public Facing facing = Facing.BACK;
    public Flash flash = Flash.OFF;
    public Hdr hdr = Hdr.OFF;
    public Grid grid = Grid.OFF;
    public Audio audio = Audio.ON;
    public boolean playSounds = true;
    public float zoom;
    public float exposureCorrection;
    public int videoMaxDuration;
    public Filter filter = Filters.NONE.newInstance();
    public WhiteBalance whiteBalance = WhiteBalance.AUTO;
    public ColorEffect colorEffects = ColorEffect.STANDARD;
    public SceneMode sceneMode = SceneMode.AUTO;
    public FocusMode focus = FocusMode.AUTO;
    public IsoMode iso = IsoMode.AUTO;
    public final Map<Gesture, GestureAction> gestures = new EnumMap<>(Gesture.class);

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The fork's shrunk engine: y() the mode, o() the facing, V() busy with a picture, e1() starts a recording.
    public class Engine {
        public Mode y() {
            return mode;
        }

        public Facing o() {
            return facing;
        }

        public boolean V() {
            return takingPicture;
        }

        public void e1(VideoResult.Stub stub, File file) {
            if (!opened || video != null) return;
            stub.file = file;
            video = stub;
            if (videoMaxDuration > 0) k.postDelayed(stopTask, videoMaxDuration);
        }
    }

    /**
     * Each call adds one more observer and never removes an earlier one, and ON_DESTROY does
     * nothing here; the library's setLifecycleOwner drops the previous owner's observer and
     * destroys the view on ON_DESTROY.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) open();
            else if (event == Lifecycle.Event.ON_PAUSE) close();
        });
    }

    /**
     * Opens with no permission check and no device; the library first checks for the camera
     * permission before it opens.
     */
    public void open() {
        if (opened) return;
        opened = true;
        // The stand-in camera's exposure correction range, in EV
        CameraOptions current = options = new CameraOptions(-2f, 2f);
        dispatch(l -> l.onCameraOpened(current));
    }

    public void close() {
        if (!opened) return;
        stopVideo();
        opened = false;
        options = null;
        dispatch(CameraListener::onCameraClosed);
    }

    public boolean isOpened() {
        return opened;
    }

    public void addCameraListener(CameraListener listener) {
        t.add(listener);
    }

    public void tellListeners(Consumer<CameraListener> event) {
        for (CameraListener listener : new ArrayList<>(t)) event.accept(listener);
    }

    public void dispatch(Consumer<CameraListener> event) {
        k.post(() -> tellListeners(event));
    }

    public void takePicture() {
        if (!opened || takingPicture) return;
        takingPicture = true;
        Bitmap frame = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        PictureResult result = new PictureResult(jpeg.toByteArray());
        k.post(() -> {
            takingPicture = false;
            tellListeners(l -> l.onPictureTaken(result));
        });
    }

    public void takePictureSnapshot() {
        takePicture();
    }

    public void takeVideo(File file) {
        p.e1(new VideoResult.Stub(), file);
        k.post(new h_2(this));
    }

    public void takeVideoSnapshot(File file) {
        takeVideo(file);
    }

    public void stopVideo() {
        VideoResult.Stub stub = video;
        if (stub == null) return;
        video = null;
        k.removeCallbacks(stopTask);
        try (FileOutputStream out = new FileOutputStream(stub.file)) {
            out.write(PLACEHOLDER_VIDEO);
            VideoResult result = new VideoResult(stub);
            dispatch(l -> l.onVideoTaken(result));
        } catch (IOException e) {
            Log.e("CameraView", "video not written", e);
        }
        dispatch(CameraListener::onVideoRecordingEnd);
    }

    // The fork's shrunk names: f() in video mode, e() taking a video, j() stop it, k() take a picture.
    public boolean f() {
        return mode == Mode.VIDEO;
    }

    public boolean e() {
        return video != null;
    }

    public void j() {
        stopVideo();
    }

    public void k() {
        takePicture();
    }

    // A tap mapped to TAKE_PICTURE takes one; focusing needs a real camera.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestures.get(Gesture.TAP) != GestureAction.TAKE_PICTURE) return super.onTouchEvent(event);
        // Any ACTION_UP fires a picture, even one ending a drag, and every other gesture is
        // swallowed while TAP is mapped this way; the library takes the picture only on a
        // recognised single tap.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) takePicture();
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (grid != Grid.DRAW_3X3) return;
        Paint paint = new Paint();
        paint.setColor(0x99FFFFFF);
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(getWidth() * i / 3f, 0, getWidth() * i / 3f, getHeight(), paint);
            canvas.drawLine(0, getHeight() * i / 3f, getWidth(), getHeight() * i / 3f, paint);
        }
    }

    public CameraOptions getCameraOptions() {
        return options;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
    }

    public Facing getFacing() {
        return facing;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public Flash getFlash() {
        return flash;
    }

    public void setHdr(Hdr hdr) {
        this.hdr = hdr;
    }

    public Hdr getHdr() {
        return hdr;
    }

    public void setGrid(Grid grid) {
        this.grid = grid;
        invalidate();
    }

    public Grid getGrid() {
        return grid;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    public Audio getAudio() {
        return audio;
    }

    public void setPlaySounds(boolean playSounds) {
        this.playSounds = playSounds;
    }

    public boolean getPlaySounds() {
        return playSounds;
    }

    /**
     * Stored exactly as given; the library clamps zoom to the range 0 to 1 and passes it to the
     * camera engine.
     */
    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public float getZoom() {
        return zoom;
    }

    /**
     * Stored exactly as given; the library clamps the value to the open camera's exposure
     * correction range (q to r here) and does nothing while the camera is closed.
     */
    public void setExposureCorrection(float exposureCorrection) {
        this.exposureCorrection = exposureCorrection;
    }

    public float getExposureCorrection() {
        return exposureCorrection;
    }

    public void setVideoMaxDuration(int videoMaxDuration) {
        this.videoMaxDuration = videoMaxDuration;
    }

    public int getVideoMaxDuration() {
        return videoMaxDuration;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public Filter getFilter() {
        return filter;
    }

    public void mapGesture(Gesture gesture, GestureAction action) {
        gestures.put(gesture, action);
    }

    public GestureAction getGestureAction(Gesture gesture) {
        return gestures.get(gesture);
    }

    public void setWhiteBalance(WhiteBalance whiteBalance) {
        this.whiteBalance = whiteBalance;
    }

    public WhiteBalance getWhiteBalance() {
        return whiteBalance;
    }

    public void setColorEffects(ColorEffect colorEffects) {
        this.colorEffects = colorEffects;
    }

    public ColorEffect getColorEffects() {
        return colorEffects;
    }

    public void setSceneMode(SceneMode sceneMode) {
        this.sceneMode = sceneMode;
    }

    public SceneMode getSceneMode() {
        return sceneMode;
    }

    public void setFocus(FocusMode focus) {
        this.focus = focus;
    }

    public FocusMode getFocus() {
        return focus;
    }

    public void setISO(IsoMode iso) {
        this.iso = iso;
    }

    // The ISO parameter's text, e.g. "auto"
    public String getISO() {
        return iso.value;
    }
}
