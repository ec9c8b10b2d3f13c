/*
 * Stand-in for LitePal (not on Maven Central): a query built from DataSupport.where(...), with an
 * order and a limit, run by find or max.
 */
package org.litepal.crud;

import java.util.List;

public class ClusterQuery {
    private final String[] conditions;
    private String orderBy;
    private int limit = -1;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** A SQL order, such as "id DESC". */
    public ClusterQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        this.limit = value;
        return this;
    }

    /** The matching rows as new objects; default order is by id. */
    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, conditions, orderBy, limit, false);
    }

    /** The largest value of the column over the matching rows; see DataSupport.max. */
    public <T> T max(Class<?> modelClass, String columnName, Class<T> columnType) {
        return DataSupport.aggregate(modelClass, "MAX(" + columnName + ")", conditions, columnType);
    }
}
