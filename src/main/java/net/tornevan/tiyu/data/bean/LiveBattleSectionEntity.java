/*
 * Row model for a sectioned list built on JSectionEntity: each row is either a header or a body
 * row carrying an arbitrary payload object, and getItemType picks the view type from the header
 * flag first, then the stored itemType.
 */
package net.tornevan.tiyu.data.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class LiveBattleSectionEntity extends JSectionEntity {

    public static final int ITEM = 1;
    public static final int BOTTOM = 2;

    private boolean isHeader;
    private boolean isBottom;
    private Object object;
    /**
     * Stays -100 when a constructor without an itemType is used, e.g. new
     * LiveBattleSectionEntity(false, obj) reports -100 from getItemType.
     */
    private int itemType = -100;

    public LiveBattleSectionEntity(boolean isHeader, Object object, int itemType) {
        this.isHeader = isHeader;
        this.object = object;
        this.itemType = itemType;
    }
    public LiveBattleSectionEntity(boolean isHeader, int itemType) {
        this.isHeader = isHeader;
        this.itemType = itemType;
    }
    @Override
    public int getItemType() {
        // header rows always use the fixed section header view type
        if (isHeader()) {
            return -99;
        } else {
            return itemType;
        }
    }
    public LiveBattleSectionEntity(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public LiveBattleSectionEntity(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    /**
     * The only constructor that sets isBottom; every other one leaves it false.
     */
    public LiveBattleSectionEntity(boolean isHeader, Object object, boolean isBottom) {
        this.isHeader = isHeader;
        this.object = object;
        this.isBottom = isBottom;
    }

    public Object getObject() {
        return object;
    }

    public boolean isBottom() {
        return isBottom;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
