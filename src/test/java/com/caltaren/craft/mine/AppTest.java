/*
 * Robolectric tests on the built app check three things. The launcher intent opens MainActivity
 * showing the splash drawable. Every generated resource id resolves back to its own type and name.
 * The C2D_MESSAGE permission has signature protection and is also requested by the package. All
 * tests share one application context and package manager.
 */
package com.caltaren.craft.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final PackageManager pm = app.getPackageManager();

    @Test
    public void launcherShowsSplashScreen() {
        // Returns null when no launcher activity is declared, and the next line would then fail.
        var launch = pm.getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives create, start and resume, so onCreate has already set the content view.
        var activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        var splash = (ImageView) activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        assertEquals(R.drawable._corona_splash_screen, shadowOf(splash.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Each field in a nested R class, for example drawable's splash id, must resolve to
        // "package:drawable/fieldname".
        for (Class<?> type : R.class.getClasses())
            for (var id : type.getFields())
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + id.getName(),
                        app.getResources().getResourceName(id.getInt(null)));
    }

    @Test
    public void pushPermissionIsSignatureProtectedAndUsed() throws Exception {
        String name = Manifest.permission.C2D_MESSAGE;
        // getProtection() drops any flag bits and leaves only the base protection level.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(name, 0).getProtection());
        var info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(info.requestedPermissions).contains(name));
    }
}
