// Stand-in for LitePal (org.litepal) crud.LitePalSupport, written from the app's callers: a model whose fields are
// stored as one row of the table named after its class; save() inserts or updates that row, delete() removes it.
package org.litepal.crud;

public class LitePalSupport {
    long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public boolean save() {
        try {
            Tables.save(this);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public int delete() {
        if (!isSaved()) return 0;
        int rows = Tables.delete(getClass(), "id = ?", String.valueOf(baseObjId));
        Tables.setId(this, 0);
        return rows;
    }
}
