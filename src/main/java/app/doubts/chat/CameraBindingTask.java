package app.doubts.chat;

import android.util.Log;
import android.util.Rational;
import android.util.Size;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.ui.doubts.fragments.CameraFragment;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import k.f.b.f2;
import k.f.b.n2;
import k.f.b.o2;
import k.f.b.r2.n0;

// Builds the preview and image capture use cases and binds them to the back camera
public final class CameraBindingTask implements Runnable {
    public final f.k.b.e.a.c cameraProviderFuture;
    public final CameraFragment fragment;

    /**
     * The future must yield the provider object used at the end of run(); it is read only once
     * run() executes.
     */
    public CameraBindingTask(f.k.b.e.a.c cameraProviderFuture, CameraFragment fragment) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            Future cameraProviderFuture = this.cameraProviderFuture;
            CameraFragment fragment = this.fragment;
            final int fixedSize = CameraFragment.UNSET_FLAG;
            h.u.c.Intrinsics.e(cameraProviderFuture, "$cameraProviderFuture");
            h.u.c.Intrinsics.e(fragment, "this$0");
            // get() blocks until the future completes. Its checked exceptions leave run()
            // unchecked through the outer catch.
            Object provider = cameraProviderFuture.get();
            h.u.c.Intrinsics.d(provider, "cameraProviderFuture.get()");
            k.f.c.c cameraProvider = (k.f.c.c) provider;
            k.f.b.r2.f1 previewOptions;
            f2.b builder2 = new f2.b(previewOptions = k.f.b.r2.f1.A());
            n0.a resolutionOption2 = k.f.b.r2.u0.b;
            // Setting both the target resolution and the target aspect ratio on one config is
            // rejected. The same rule is checked again for the capture builder.
            if (previewOptions.d(resolutionOption2, null) != null && builder2.a.d(k.f.b.r2.u0.d, null) != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            } else {
                f2 preview = new f2(builder2.c());
                f2.d surfaceProvider = fragment.getBinding().previewView.getSurfaceProvider();
                Executor dispatcher = f2.s;
                k.c.b.t_2.e();
                // A null surface provider leaves the preview inactive with no provider. Otherwise
                // the provider is attached with the executor f2.s and the preview is marked
                // active.
                if (surfaceProvider == null) {
                    preview.l = null;
                    preview.c_4 = n2.b.INACTIVE;
                    preview.k();
                } else {
                    preview.l = surfaceProvider;
                    preview.m = dispatcher;
                    preview.c_4 = n2.b.ACTIVE;
                    preview.k();
                    if (preview.p) {
                        if (preview.v()) {
                            preview.w();
                            preview.p = false;
                        }
                    } else if (preview.g != null) {
                        preview.k_4 = preview.u(preview.c(), (k.f.b.r2.j1) preview.f_3, preview.g).d();
                        preview.j();
                    }
                }

                h.u.c.Intrinsics.d(preview, "Builder()\n              \u2026ovider)\n                }");
                k.f.b.r2.f1 captureOptions;
                k.f.b.r1.e builder = new k.f.b.r1.e(captureOptions = k.f.b.r2.f1.A());
                int flashMode = fragment.flashMode;
                n0.a flashModeOption = k.f.b.r2.p0.t;
                Integer it = flashMode;
                n0.c optionPriority = n0.c.OPTIONAL;
                // The capture starts with the mode last chosen by the flash button. The mode is
                // stored with OPTIONAL priority.
                captureOptions.C(flashModeOption, optionPriority, it);
                if (builder.a.d(resolutionOption2, null) != null && builder.a.d(k.f.b.r2.u0.d, null) != null) {
                    throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
                } else {
                    boolean noCaptureProcessor;
                    // An explicit buffer format is kept only when p0.v is unset; otherwise the
                    // check below fails. With only p0.v set the format is 35, and with neither set
                    // it is 256.
                    Integer bufferFormat2 = builder.a.d(k.f.b.r2.p0.w, null);
                    if (bufferFormat2 != null) {
                        if (builder.a.d(k.f.b.r2.p0.v, null) != null) {
                            noCaptureProcessor = false;
                        } else {
                            noCaptureProcessor = true;
                        }

                        k.l.b.f_2.g(noCaptureProcessor, "Cannot set buffer format with CaptureProcessor defined.");
                        builder.a.C(k.f.b.r2.s0.a, optionPriority, bufferFormat2);
                    } else if (builder.a.d(k.f.b.r2.p0.v, null) != null) {
                        builder.a.C(k.f.b.r2.s0.a, optionPriority, 35);
                    } else {
                        builder.a.C(k.f.b.r2.s0.a, optionPriority, 256);
                    }

                    k.f.b.r1 capture = new k.f.b.r1(builder.c());
                    // An aspect ratio is derived from the size option. For example, 1280x720 gives
                    // a ratio of 1280:720.
                    Size targetResolution = builder.a.d(k.f.b.r2.u0.d, null);
                    if (targetResolution != null) {
                        capture.s = new Rational(targetResolution.getWidth(), targetResolution.getHeight());
                    }

                    boolean hasOutstandingImages;
                    // The outstanding image count defaults to 2 when unset and must be at least 1.
                    if (builder.a.d(k.f.b.r2.p0.x, Integer.valueOf(2)).intValue() >= 1) {
                        hasOutstandingImages = true;
                    } else {
                        hasOutstandingImages = false;
                    }

                    k.l.b.f_2.g(hasOutstandingImages, "Maximum outstanding image count must be at least 1");
                    n0.a optionIoExecutor2 = k.f.b.s2.d.n;
                    k.l.b.f_2.i(builder.a.d(optionIoExecutor2, k.c.b.t_2.q()), "The IO executor can't be null");
                    // Only flash modes 0, 1 and 2 pass. Any other value throws, and the exception
                    // leaves run().
                    if (builder.a.b(flashModeOption)) {
                        int configuredFlashMode = (Integer) builder.a.a(flashModeOption);
                        if (configuredFlashMode != 0 && configuredFlashMode != 1 && configuredFlashMode != 2) {
                            throw new IllegalArgumentException(UiHelpers.concatWithInt("The flash mode is not allowed to set: ", configuredFlashMode));
                        }
                    }
                    // FlashModeClickListener and SaveImageClickListener read the capture from this
                    // field, so it is stored before binding.
                    fragment.cameraProvider = capture;
                    k.r.c.o activity = fragment.p0();
                    // Each run enables a new orientation listener.
                    new CameraOrientationListener(fragment, activity).enable();

                    k.f.b.k1 DEFAULT_BACK_CAMERA = k.f.b.k1.c;
                    h.u.c.Intrinsics.d(DEFAULT_BACK_CAMERA, "DEFAULT_BACK_CAMERA");
                    ArrayList<n2> useCases = new ArrayList<>();
                    useCases.add(preview);
                    k.f.b.r1 imageCapture = fragment.cameraProvider;
                    h.u.c.Intrinsics.c(imageCapture);
                    useCases.add(imageCapture);
                    k.l.b.f_2.g(!useCases.isEmpty(), "UseCase must not be empty.");
                    // The group holds the preview first, then the capture, with a null first
                    // argument.
                    o2 useCaseGroup = new o2(null, useCases);
                    h.u.c.Intrinsics.d(useCaseGroup, "Builder()\n              \u2026\n                .build()");

                    try {
                        // A failure in the two calls below is only logged, and run() returns
                        // normally.
                        cameraProvider.b();
                        cameraProvider.a(fragment, DEFAULT_BACK_CAMERA, useCaseGroup);
                    } catch (Exception e) {
                        Log.e("MyActivity", "Use case binding failed", e);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any other throwable, checked or not, leaves run() unchanged in type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
