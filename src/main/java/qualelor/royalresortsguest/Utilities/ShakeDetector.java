/*
 * Turns accelerometer readings into numbered shake events for one listener. onSensorChanged
 * converts each reading to a g-force magnitude; above 2.7 g it counts a shake, ignores repeats
 * within 500 ms, and restarts the count after 3 s without a counted shake. The caller must
 * register the detector with a SensorManager and set a listener, or readings are dropped.
 */
package qualelor.royalresortsguest.Utilities;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {

    /*
     * The gForce that is necessary to register as shake.
     * Must be greater than 1G (one earth gravity unit).
     */
    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7F;
    /**
     * Shakes closer than this to the previous counted one are ignored, so one jolt spanning
     * several readings counts once.
     */
    private static final int SHAKE_SLOP_TIME_MS = 500;
    private static final int SHAKE_COUNT_RESET_TIME_MS = 3000;
    private OnShakeListener mListener;
    /**
     * Starts at 0, so the first strong reading always passes the slop check and resets the count
     * before counting 1.
     */
    private long mShakeTimestamp;
    private int mShakeCount;

    public void setOnShakeListener(OnShakeListener listener)
    {
        this.mListener = listener;
    }

    public interface OnShakeListener
    {
        public void onShake(int count);
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
        // ignore
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        // Without a listener, readings are skipped entirely, so neither the count nor the
        // timestamp advances.
        if (mListener != null) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // Example: x=0, y=0, z=29.4 m/s² gives gZ of about 3.0, a force of about 3.0 g, which
            // passes the 2.7 threshold.
            float gX = x / SensorManager.GRAVITY_EARTH;
            float gY = y / SensorManager.GRAVITY_EARTH;
            float gZ = z / SensorManager.GRAVITY_EARTH;

            // gForce will be close to 1 when there is no movement.
            float gForce = (float) Math.sqrt(gX * gX + gY * gY + gZ * gZ);

            if (gForce > SHAKE_THRESHOLD_GRAVITY) {
                long now = System.currentTimeMillis();
                // Example: a shake at 1200 ms after one counted at 1000 ms returns here; one at
                // 4500 ms passes, and the next check resets the count because 1000 + 3000 < 4500.
                if (mShakeTimestamp + SHAKE_SLOP_TIME_MS > now) {
                    return;
                }
                else if (mShakeTimestamp + SHAKE_COUNT_RESET_TIME_MS < now) {
                    mShakeCount = 0;
                }

                mShakeTimestamp = now;
                mShakeCount++;

                mListener.onShake(mShakeCount);
            }
        }
    }
}
