package com.ixtatra.predatorcallingpro;

import android.media.SoundPool;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Robolectric's SoundPool shadow records plays, but gives every play stream 1 and forgets stops.
 * This one gives each play the stream of its sample's ID, and records what stop is given and
 * whether the pool was released.
 */
@Implements(SoundPool.class)
public class StreamSoundPool extends ShadowSoundPool {
    final List<Integer> stopped = new ArrayList<Integer>();
    boolean released;

    @Implementation
    protected int _play(int soundID, float leftVolume, float rightVolume, int priority, int loop,
            float rate, int playerIId) {
        super._play(soundID, leftVolume, rightVolume, priority, loop, rate, playerIId);
        return soundID;
    }

    @Implementation
    protected void stop(int streamID) {
        stopped.add(streamID);
    }

    @Implementation
    protected void release() {
        released = true;
    }
}
