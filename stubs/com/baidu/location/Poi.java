// Stand-in for the Baidu location SDK's point of interest. This replacement has no POI server, so
// BDLocation never holds any.
package com.baidu.location;

public class Poi {
    private String id;
    private String name;
    private double rank;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getRank() {
        return rank;
    }
}
