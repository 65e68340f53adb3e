package com.ry.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import example.AirHost;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReyunExtensionTest {
    private List<String> logs() {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("system.out")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void extensionFollowsTheActivityUntilDisposed() {
        AirHost host = new AirHost(new ReyunExtension());
        assertTrue(host.context instanceof ReyunContext);
        host.activity.pause().resume().pause().stop();
        assertEquals(Arrays.asList("收到页面的暂停请求", "收到页面的恢复请求", "收到页面的暂停请求", "收到页面的停止请求"), logs());

        host.close();
        host.activity.destroy();
        assertEquals(4, logs().size());
    }
}
