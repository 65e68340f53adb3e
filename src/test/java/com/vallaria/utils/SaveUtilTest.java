/*
 * Checks SaveUtil's round trips on the Robolectric application. The token and the two user ids
 * each read back under their own key without overwriting one another. The role parameter reads as
 * null until a RoleParam is saved, and after that a RoleParam comes back.
 */
package com.vallaria.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.vallaria.bean.RoleParam;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SaveUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedIdsReadBackUnderTheirOwnKeys() {
        SaveUtil.saveMcToken(context, "token-1");
        SaveUtil.saveChannelUserId(context, "channel-2");
        SaveUtil.saveMcUserId(context, "mc-3");
        assertEquals("token-1", SaveUtil.getMcToken(context));
        assertEquals("channel-2", SaveUtil.getChannelUserId(context));
        assertEquals("mc-3", SaveUtil.getMcUserId(context));
    }

    @Test
    public void roleParamIsNullUntilSaved() {
        assertNull(SaveUtil.getRoleParam(context));
        SaveUtil.saveRoleParam(context, new RoleParam());
        // RoleParam has no fields, so only its type can be compared.
        assertTrue(SaveUtil.getRoleParam(context) instanceof RoleParam);
    }
}
