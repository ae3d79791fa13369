/*
 * Describes EstimateRow to the Doma JDBC layer: the table it maps to, how its eleven fields map to
 * columns, and how instances are created. The constructor gathers the eleven public property-type
 * fields into an ordered list and a name-keyed map, both wrapped read-only, and the getters return
 * these unchanged. No field is an identifier, a version or a generated id, and every lifecycle
 * callback goes to a listener that does nothing. Callers can share the static singleton from
 * getSingletonInternal, while newInstance builds a separate copy with its own property types.
 */
package option.gad.estsys.common.entity;

import org.seasar.doma.internal.Artifact;

/**
 * EstimateRowのメタクラス
 * 
 */
@SuppressWarnings("unchecked")
public final class _EstimateRow extends org.seasar.doma.jdbc.entity.AbstractEntityType<option.gad.estsys.common.entity.EstimateRow> {

    static {
        // Static initializers run in textual order, so Doma's Artifact check of this version
        // string runs before the singleton below is built. If the check throws, class
        // initialization fails and the type cannot be used.
        Artifact.validateVersion("1.38.0");
    }

    /**
     * This single shared instance is built once at class load and returned by
     * getSingletonInternal.
     */
    private static final _EstimateRow singleton = new _EstimateRow();

    /**
     * Each property type names the entity class, the Java value class and its Doma wrapper, and
     * passes null for the parent and domain types. It uses the field name as both the property
     * name and the column name, and passes true for insertable and updatable. These instance
     * fields are initialized before the constructor body runs, which is why the constructor can
     * add them to the list and map.
     */
    public final org.seasar.doma.jdbc.entity.BasicPropertyType<java.lang.Object, option.gad.estsys.common.entity.EstimateRow, java.lang.Integer, java.lang.Object> $mPickupId  = new org.seasar.doma.jdbc.entity.BasicPropertyType<>(option.gad.estsys.common.entity.EstimateRow.class,
                    java.lang.Integer.class,
                    org.seasar.doma.wrapper.IntegerWrapper.class,
                    null, null,
                    "mPickupId", "mPickupId",
                    true, true);

    public final org.seasar.doma.jdbc.entity.BasicPropertyType<java.lang.Object, option.gad.estsys.common.entity.EstimateRow, java.lang.String, java.lang.Object> $mCode  = new org.seasar.doma.jdbc.entity.BasicPropertyType<>(option.gad.estsys.common.entity.EstimateRow.class,
                    java.lang.String.class,
                    org.seasar.doma.wrapper.StringWrapper.class,
                    null, null,
                    "mCode", "mCode",
                    true, true);

    /**
     * mId and mSubId hold Strings, so they use StringWrapper, while the numeric fields such as
     * mPickupId use IntegerWrapper.
     */
    public final org.seasar.doma.jdbc.entity.BasicPropertyType<java.lang.Object, option.gad.estsys.common.entity.EstimateRow, java.lang.String, java.lang.Object> $mId  = new org.seasar.doma.jdbc.entity.BasicPropertyType<>(option.gad.estsys.common.entity.EstimateRow.class,
                    java.lang.String.class,
                    org.seasar.doma.wrapper.StringWrapper.class,
                    null, null,
                    "mId", "mId",
                    true, true);

    public final org.seasar.doma.jdbc.entity.BasicPropertyType<java.lang.Object, option.gad.estsys.common.entity.EstimateRow, java.lang.String, java.lang.Object> $mSubId  = new org.seasar.doma.jdbc.entity.BasicPropertyType<>(option.gad.estsys.common.entity.EstimateRow.class,
                    java.lang.String.class,
                    org.seasar.doma.wrapper.StringWrapper.class,
                    null, null,
                    "mSubId", "mSubId",
                    true, true);

    public final org.seasar.doma.jdbc.entity.BasicPropertyType<java.lang.Object, option.gad.estsys.common.entity.EstimateRow, java.lang.String, java.lang.Object> $mName  = new org.seasar.doma.jdbc.entity.BasicPropertyType<>(option.gad.estsys.common.entity.EstimateRow.class,
                    java.lang.String.class,
                    org.seasar.doma.wrapper.StringWrapper.class,
                    null, null,
                    "mName", "mName",
                    true, true);

    public final org.seasar.doma.jdbc.entity.BasicPropertyType<java.lang.Object, option.gad.estsys.common.entity.EstimateRow, java.lang.Integer, java.lang.Object> $mPrice  = new org.seasar.doma.jdbc.entity.BasicPropertyType<>(option.gad.estsys.common.entity.EstimateRow.class,
                    java.lang.Integer.class,
                    org.seasar.doma.wrapper.IntegerWrapper.class,
                    null, null,
                    "mPrice", "mPrice",
                    true, true);

    public final org.seasar.doma.jdbc.entity.BasicPropertyType<java.lang.Object, option.gad.estsys.common.entity.EstimateRow, java.lang.Integer, java.lang.Object> $mSortNo  = new org.seasar.doma.jdbc.entity.BasicPropertyType<>(option.gad.estsys.common.entity.EstimateRow.class,
                    java.lang.Integer.class,
                    org.seasar.doma.wrapper.IntegerWrapper.class,
                    null, null,
                    "mSortNo", "mSortNo",
                    true, true);

    public final org.seasar.doma.jdbc.entity.BasicPropertyType<java.lang.Object, option.gad.estsys.common.entity.EstimateRow, java.lang.String, java.lang.Object> $mCategoryCode  = new org.seasar.doma.jdbc.entity.BasicPropertyType<>(option.gad.estsys.common.entity.EstimateRow.class,
                    java.lang.String.class,
                    org.seasar.doma.wrapper.StringWrapper.class,
                    null, null,
                    "mCategoryCode", "mCategoryCode",
                    true, true);

    public final org.seasar.doma.jdbc.entity.BasicPropertyType<java.lang.Object, option.gad.estsys.common.entity.EstimateRow, java.lang.String, java.lang.Object> $mCategoryName  = new org.seasar.doma.jdbc.entity.BasicPropertyType<>(option.gad.estsys.common.entity.EstimateRow.class,
                    java.lang.String.class,
                    org.seasar.doma.wrapper.StringWrapper.class,
                    null, null,
                    "mCategoryName", "mCategoryName",
                    true, true);

    public final org.seasar.doma.jdbc.entity.BasicPropertyType<java.lang.Object, option.gad.estsys.common.entity.EstimateRow, java.lang.Integer, java.lang.Object> $mCategorySortNo  = new org.seasar.doma.jdbc.entity.BasicPropertyType<>(option.gad.estsys.common.entity.EstimateRow.class,
                    java.lang.Integer.class,
                    org.seasar.doma.wrapper.IntegerWrapper.class,
                    null, null,
                    "mCategorySortNo", "mCategorySortNo",
                    true, true);

    public final org.seasar.doma.jdbc.entity.BasicPropertyType<java.lang.Object, option.gad.estsys.common.entity.EstimateRow, java.lang.Integer, java.lang.Object> $mQuantity  = new org.seasar.doma.jdbc.entity.BasicPropertyType<>(option.gad.estsys.common.entity.EstimateRow.class,
                    java.lang.Integer.class,
                    org.seasar.doma.wrapper.IntegerWrapper.class,
                    null, null,
                    "mQuantity", "mQuantity",
                    true, true);

    /**
     * Every pre and post insert, update and delete callback is passed here, and a
     * NullEntityListener gives those calls no effect on the row.
     */
    private final org.seasar.doma.jdbc.entity.NullEntityListener<option.gad.estsys.common.entity.EstimateRow> entityListener;
    
    /**
     * NONE means Doma applies no name conversion between property names and column names.
     */
    private final org.seasar.doma.jdbc.entity.NamingType namingType;

    /**
     * False marks the entity as mutable, and newEntity creates it empty through the no-argument
     * constructor.
     */
    private final boolean immutable;

    private final java.lang.String catalogName;

    private final java.lang.String schemaName;

    private final java.lang.String tableName;

    /**
     * This holds the table name alone, so getQualifiedTableName and getTableName return the same
     * string.
     */
    private final java.lang.String qualifiedTableName;

    private final java.lang.String name;

    /**
     * This list stays empty because the constructor never adds to idList, so no property counts as
     * an identifier.
     */
    private final java.util.List<org.seasar.doma.jdbc.entity.EntityPropertyType<option.gad.estsys.common.entity.EstimateRow, ?>> idPropertyTypes;

    private final java.util.List<org.seasar.doma.jdbc.entity.EntityPropertyType<option.gad.estsys.common.entity.EstimateRow, ?>> entityPropertyTypes;

    /**
     * The map holds the same property types as entityPropertyTypes, keyed by field name, and
     * serves getEntityPropertyType.
     */
    private final java.util.Map<java.lang.String, org.seasar.doma.jdbc.entity.EntityPropertyType<option.gad.estsys.common.entity.EstimateRow, ?>> entityPropertyTypeMap;

    /**
     * The constructor is private, so outside code obtains instances through getSingletonInternal
     * or newInstance.
     */
    private _EstimateRow() {
        this.entityListener = new org.seasar.doma.jdbc.entity.NullEntityListener<option.gad.estsys.common.entity.EstimateRow>();
        this.namingType = org.seasar.doma.jdbc.entity.NamingType.NONE;
        this.immutable = false;
        this.name = "EstimateRow";
        this.catalogName = "";
        this.schemaName = "";
        this.tableName = "EstimateRow";
        this.qualifiedTableName = "EstimateRow";
        java.util.List<org.seasar.doma.jdbc.entity.EntityPropertyType<option.gad.estsys.common.entity.EstimateRow, ?>> idList = new java.util.ArrayList<>();
        // The capacity of 11 matches the eleven properties added below. The list order, from
        // mPickupId first to mQuantity last, is the order that getEntityPropertyTypes reports.
        java.util.List<org.seasar.doma.jdbc.entity.EntityPropertyType<option.gad.estsys.common.entity.EstimateRow, ?>> list = new java.util.ArrayList<>(11);
        java.util.Map<java.lang.String, org.seasar.doma.jdbc.entity.EntityPropertyType<option.gad.estsys.common.entity.EstimateRow, ?>> map = new java.util.HashMap<>(11);
        // Each property goes into both the list and the map under its field name, which keeps the
        // two in step. A property added to only one of them would be missing from either
        // positional or named lookups.
        list.add($mPickupId);
        map.put("mPickupId", $mPickupId);
        list.add($mCode);
        map.put("mCode", $mCode);
        list.add($mId);
        map.put("mId", $mId);
        list.add($mSubId);
        map.put("mSubId", $mSubId);
        list.add($mName);
        map.put("mName", $mName);
        list.add($mPrice);
        map.put("mPrice", $mPrice);
        list.add($mSortNo);
        map.put("mSortNo", $mSortNo);
        list.add($mCategoryCode);
        map.put("mCategoryCode", $mCategoryCode);
        list.add($mCategoryName);
        map.put("mCategoryName", $mCategoryName);
        list.add($mCategorySortNo);
        map.put("mCategorySortNo", $mCategorySortNo);
        list.add($mQuantity);
        map.put("mQuantity", $mQuantity);
        // The read-only wrappers stop callers from altering the metadata; calling add or put on
        // them throws UnsupportedOperationException.
        this.idPropertyTypes = java.util.Collections.unmodifiableList(idList);
        this.entityPropertyTypes = java.util.Collections.unmodifiableList(list);
        this.entityPropertyTypeMap = java.util.Collections.unmodifiableMap(map);
    }

    @Override
    public org.seasar.doma.jdbc.entity.NamingType getNamingType() {
        return namingType;
    }

    @Override
    public boolean isImmutable() {
        return immutable;
    }

    @Override
    public java.lang.String getName() {
        return name;
    }

    @Override
    public java.lang.String getCatalogName() {
        return catalogName;
    }

    @Override
    public java.lang.String getSchemaName() {
        return schemaName;
    }

    @Override
    public java.lang.String getTableName() {
        return tableName;
    }

    @Override
    public java.lang.String getQualifiedTableName() {
        // This returns the bare table name, the same value as getTableName().
        return qualifiedTableName;
    }

    @Override
    public void preInsert(option.gad.estsys.common.entity.EstimateRow entity, org.seasar.doma.jdbc.entity.PreInsertContext<option.gad.estsys.common.entity.EstimateRow> context) {
        // This forwards to the NullEntityListener, so nothing is changed on the row before the
        // insert; the other five callbacks below behave the same way.
        entityListener.preInsert(entity, context);
    }

    @Override
    public void preUpdate(option.gad.estsys.common.entity.EstimateRow entity, org.seasar.doma.jdbc.entity.PreUpdateContext<option.gad.estsys.common.entity.EstimateRow> context) {
        entityListener.preUpdate(entity, context);
    }

    @Override
    public void preDelete(option.gad.estsys.common.entity.EstimateRow entity, org.seasar.doma.jdbc.entity.PreDeleteContext<option.gad.estsys.common.entity.EstimateRow> context) {
        entityListener.preDelete(entity, context);
    }

    @Override
    public void postInsert(option.gad.estsys.common.entity.EstimateRow entity, org.seasar.doma.jdbc.entity.PostInsertContext<option.gad.estsys.common.entity.EstimateRow> context) {
        entityListener.postInsert(entity, context);
    }

    @Override
    public void postUpdate(option.gad.estsys.common.entity.EstimateRow entity, org.seasar.doma.jdbc.entity.PostUpdateContext<option.gad.estsys.common.entity.EstimateRow> context) {
        entityListener.postUpdate(entity, context);
    }

    @Override
    public void postDelete(option.gad.estsys.common.entity.EstimateRow entity, org.seasar.doma.jdbc.entity.PostDeleteContext<option.gad.estsys.common.entity.EstimateRow> context) {
        entityListener.postDelete(entity, context);
    }

    @Override
    public java.util.List<org.seasar.doma.jdbc.entity.EntityPropertyType<option.gad.estsys.common.entity.EstimateRow, ?>> getEntityPropertyTypes() {
        return entityPropertyTypes;
    }

    @Override
    public org.seasar.doma.jdbc.entity.EntityPropertyType<option.gad.estsys.common.entity.EstimateRow, ?> getEntityPropertyType(java.lang.String __name) {
        // This is an exact, case-sensitive HashMap lookup: "mPrice" finds $mPrice, while "price"
        // or "MPRICE" returns null.
        return entityPropertyTypeMap.get(__name);
    }

    @Override
    public java.util.List<org.seasar.doma.jdbc.entity.EntityPropertyType<option.gad.estsys.common.entity.EstimateRow, ?>> getIdPropertyTypes() {
        // This is always the empty, read-only list built in the constructor.
        return idPropertyTypes;
    }

    @Override
    public org.seasar.doma.jdbc.entity.GeneratedIdPropertyType<java.lang.Object, option.gad.estsys.common.entity.EstimateRow, ?, ?> getGeneratedIdPropertyType() {
        // Null means no property has its value generated on insert.
        return null;
    }

    @Override
    public org.seasar.doma.jdbc.entity.VersionPropertyType<java.lang.Object, option.gad.estsys.common.entity.EstimateRow, ?, ?> getVersionPropertyType() {
        // Null means the entity has no version property, so Doma has no version column to use.
        return null;
    }

    @Override
    public option.gad.estsys.common.entity.EstimateRow newEntity() {
        // The row is built with EstimateRow's no-argument constructor, so every field starts as
        // null.
        return new option.gad.estsys.common.entity.EstimateRow();
    }

    @Override
    public option.gad.estsys.common.entity.EstimateRow newEntity(java.util.Map<java.lang.String, java.lang.Object> __args) {
        // __args is never read, so this returns an empty row just like newEntity(); no values in
        // the map are copied onto it.
        option.gad.estsys.common.entity.EstimateRow entity = new option.gad.estsys.common.entity.EstimateRow();
        return entity;
    }

    @Override
    public java.lang.Class<option.gad.estsys.common.entity.EstimateRow> getEntityClass() {
        return option.gad.estsys.common.entity.EstimateRow.class;
    }

    @Override
    public option.gad.estsys.common.entity.EstimateRow getOriginalStates(option.gad.estsys.common.entity.EstimateRow __entity) {
        // Null means no copy of the row's earlier field values is kept.
        return null;
    }

    /**
     * This does nothing, which matches getOriginalStates returning null: no state is saved for
     * later comparison.
     */
    @Override
    public void saveCurrentStates(option.gad.estsys.common.entity.EstimateRow __entity) {
    }

    /**
     * シングルトンを返します。
     * 
     * @return シングルトン
     */
    public static _EstimateRow getSingletonInternal() {
        // Every caller receives the same object, including its shared property types, list and
        // map.
        return singleton;
    }

    /**
     * 新しい{@link _EstimateRow}を返します。
     * 
     * @return {@link _EstimateRow}
     */
    public static _EstimateRow newInstance() {
        // Each call constructs a new instance with its own property-type objects, list and map,
        // separate from the singleton. For example, the $mCode fields of two such instances are
        // different objects.
        return new _EstimateRow();
    }
}
