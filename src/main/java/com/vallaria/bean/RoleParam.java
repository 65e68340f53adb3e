package com.vallaria.bean;

import java.io.Serializable;

/**
 * The player's role, saved and read whole by SaveUtil.
 */
public class RoleParam implements Serializable {
    private static final long serialVersionUID = 1L;
}
