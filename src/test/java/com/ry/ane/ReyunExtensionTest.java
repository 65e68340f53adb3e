/*
 * Checks that ReyunExtension creates a ReyunContext and prints one line to System.out for each
 * pause, resume and stop. After close, a destroy adds no line, so the count stays at four.
 */
package com.ry.ane;

import static example.AirHost.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import example.AirHost;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReyunExtensionTest {
    @Test
    public void extensionFollowsTheActivityUntilDisposed() {
        AirHost host = new AirHost(new ReyunExtension());
        assertTrue(host.context instanceof ReyunContext);
        host.activity.pause().resume().pause().stop();
        assertEquals(Arrays.asList("收到页面的暂停请求", "收到页面的恢复请求", "收到页面的暂停请求", "收到页面的停止请求"), logs("system.out"));

        host.close();
        host.activity.destroy();
        assertEquals(4, logs("system.out").size());
    }
}
