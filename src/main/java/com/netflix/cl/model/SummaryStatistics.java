/*
 * Writes min, max, sumSquares, count and sum as numbers through addObjectToJson; the fields are
 * set once, in the constructor.
 */
package com.netflix.cl.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * A summary of a series of samples; sumSquares is left out when it was not tracked.
 */
public class SummaryStatistics implements JsonSerializer {

    private Double min;
    private Double max;
    private Double sumSquares;
    private Long count;
    private Double sum;

    /**
     * The NonNull marks are not checked here. Mean and variance follow from the fields: samples 2
     * and 4 give sum 6, count 2 and sumSquares 20, so the mean is 3 and the variance is 20/2 - 9 =
     * 1.
     */
    public SummaryStatistics(@NonNull Double min, @NonNull Double max, @Nullable Double sumSquares, @NonNull Long count, @NonNull Double sum) {
        this.min = min;
        this.max = max;
        this.sumSquares = sumSquares;
        this.count = count;
        this.sum = sum;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        ExtCLUtils.addObjectToJson(json, "min", min);
        ExtCLUtils.addObjectToJson(json, "max", max);
        ExtCLUtils.addObjectToJson(json, "sumSquares", sumSquares);
        ExtCLUtils.addObjectToJson(json, "count", count);
        ExtCLUtils.addObjectToJson(json, "sum", sum);
        return json;
    }
}
