/*
 * Keeps login and role data between app launches. The token and the two user ids are plain strings
 * stored under fixed keys in a store named "mc.db" through SharedPreferencesUtil. Each getter
 * reads back what the matching saver wrote. The role data is written whole to a private file with
 * Java serialization and read back the same way, so RoleParam must be serializable and stay
 * compatible between a save and a later read.
 */
package com.vallaria.utils;

import android.content.Context;

import com.vallaria.bean.RoleParam;
import com.vallaria.support.utils.SharedPreferencesUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 保存常用数据
 */

public class SaveUtil {

    /**
     * 保存mc token
     */
    public static void saveMcToken(Context context, String mcToken) {
        SharedPreferencesUtil.saveSimpleInfo(context, "mc.db", "mc_token", mcToken);
    }

    /**
     * 获取mc token
     */
    public static String getMcToken(Context context) {
        return SharedPreferencesUtil.getSimpleString(context, "mc.db", "mc_token");
    }


    /**
     * 保存渠道用户id
     */
    public static void saveChannelUserId(Context context, String channelUserId) {
        SharedPreferencesUtil.saveSimpleInfo(context, "mc.db", "channel_user_id", channelUserId);
    }

    /**
     * 保存mc用户id
     */
    public static void saveMcUserId(Context context, String mcId) {
        SharedPreferencesUtil.saveSimpleInfo(context, "mc.db", "mc_user_id", mcId);
    }

    /**
     * 获取渠道用户id
     */
    public static String getChannelUserId(Context context) {
        return SharedPreferencesUtil.getSimpleString(context, "mc.db", "channel_user_id");
    }

    /**
     * 获取mc用户id
     */
    public static String getMcUserId(Context context) {
        return SharedPreferencesUtil.getSimpleString(context, "mc.db", "mc_user_id");
    }

    /**
     * 保存角色信息
     */
    public static void saveRoleParam(Context context, RoleParam roleParam) {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            // getDir creates the private directory if it is missing, so the exists check normally
            // passes. Each save replaces the previous roleParam file.
            File filesDir = context.getDir("yoyo", Context.MODE_PRIVATE);
            if (filesDir != null && filesDir.exists()) {
                fos = new FileOutputStream(new File(filesDir.getAbsolutePath(), "roleParam"));
                // Any IOException, including one thrown when RoleParam is not serializable, is
                // printed, and the save is skipped without telling the caller.
                oos = new ObjectOutputStream(fos);
                oos.writeObject(roleParam);
                oos.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The object stream is closed first because it wraps the file stream; closing fos
                // afterwards is then harmless.
                if (oos != null) {
                    oos.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取角色信息
     */
    public static RoleParam getRoleParam(Context context) {
        ObjectInputStream ois = null;
        FileInputStream fis = null;
        // Stays null when no role has been saved yet, when the file cannot be read, or when its
        // class no longer matches, so callers must handle null.
        RoleParam mRoleParam = null;
        try {
            File filesDir = context.getDir("yoyo", Context.MODE_PRIVATE);
            if (filesDir != null && filesDir.exists()) {
                fis = new FileInputStream(new File(filesDir.getAbsolutePath(), "roleParam"));
                ois = new ObjectInputStream(fis);
                // The file must hold a RoleParam written by saveRoleParam for this cast to
                // succeed.
                mRoleParam = (RoleParam) ois.readObject();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (ois != null) {
                    ois.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return mRoleParam;
    }
}
