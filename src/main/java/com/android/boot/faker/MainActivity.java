/*
 * Game entry activity that only inherits the Unity player activity's behaviour.
 */
package com.android.boot.faker;

public class MainActivity extends com.unity3d.player.UnityPlayerActivity {
}
