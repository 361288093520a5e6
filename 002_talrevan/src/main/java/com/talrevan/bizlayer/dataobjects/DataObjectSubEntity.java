package com.talrevan.bizlayer.dataobjects;

import com.talrevan.bizlayer.BizLayerException;

import java.io.Serializable;

/**
 * Abstract data object for sub entities of a master entity. A sub entity exists
 * for the master entity only if it was created and not marked for delete.
 *
 */
public abstract class DataObjectSubEntity<MasterEntityType extends IDataObjectMasterEntity> implements Serializable {
    private static final long serialVersionUID = 1L;
     // Optimization flags. saveOptimizationFlags and restoreOptimizationFlags keep
     // and restore their state (loadedFromDatabase, existsForMasterEntity,
     // insertOnSave, changedSinceLoad, deleteOnSave)

     /**
     * If the data object was loaded from the database.
     */
    protected boolean loadedFromDatabase=false;

    /**
     * if the DataObject exists for the master entity. null if not yet determined.
     */
    protected Boolean existsForMasterEntity;

    /**
     * Attribute that reminds that this object was not loaded from the database
     * but it is created new. On save it is inserted, not updated.
     */
    protected boolean insertOnSave=false;

    /**
     * Reminds that you have changed the attributes since last saving.
     */
    protected boolean changedSinceLoad=false;

    /**
     * if the DataObject was marked for delete. Then it does not exist for the
     * master entity anymore.
     */
    protected boolean deleteOnSave=false;

    protected MasterEntityType masterentity;

    /**
     * only used for rollback.
     * loadedFromDatabase original state
     */
    boolean loadedFromDatabaseSaved=false;

    /**
     * only used for rollback.
     * existsForMasterEntity original state
     */
    Boolean existsForMasterEntitySaved;

    /**
     * only used for rollback.
     * insertOnSave original state.
     */
    boolean insertOnSaveSaved=false;

    /**
     * only used for rollback.
     * changedSinceLoad original state
     */
    boolean changedSinceLoadSaved=false;

    /**
     * only used for rollback.
     * deleteOnSave original state
     */
    boolean deleteOnSaveSaved=false;

    /**
     * Restores the optimization flags to their saved state.
     */
    public void restoreOptimizationFlags(){
        this.loadedFromDatabase=loadedFromDatabaseSaved;
        if (existsForMasterEntitySaved == null){
            this.existsForMasterEntity=null;
        }else{
            // The value is copied and unboxed, so the saved field never shares a Boolean object
            // with the current one.
            this.existsForMasterEntity=(boolean) existsForMasterEntitySaved;
        }

        this.insertOnSave=this.insertOnSaveSaved;
        this.changedSinceLoad=this.changedSinceLoadSaved;
        this.deleteOnSave=this.deleteOnSaveSaved;
    }

    /**
     * Remembers the optimization flags value in original state.
     */
    public void saveOptimizationFlags(){
        this.loadedFromDatabaseSaved=this.loadedFromDatabase;
        if (existsForMasterEntity == null){
            this.existsForMasterEntitySaved=null;
        }else{
            this.existsForMasterEntitySaved=(boolean) existsForMasterEntity;
        }
        this.insertOnSaveSaved=this.insertOnSave;
        this.changedSinceLoadSaved=this.changedSinceLoad;
        this.deleteOnSaveSaved=this.deleteOnSave;
    }


    /**
     * try a select from db to get the info (exists, ...) for your master entity.
     *
     * @return true if record found and loaded in this object
     *         false if record not found and this object is empty
     * @throws BizLayerException
     */
    protected abstract boolean loadFromDatabase() throws BizLayerException;

    /**
     * Delete this value from the master entity object in the database.
     *
     * @throws BizLayerException
     */
    protected abstract void deleteFromDatabase() throws BizLayerException;

    /**
     * saves the data of this object to database.
     */
    protected abstract void saveToDatabase() throws BizLayerException;

    /**
     * abstract methode. must be implemented.
     * System validation. A sub entity is valid for the master entity if
     * it exists and has valid content.
     *
     * @return NULL if value is correct. otherwise reason as string that is not correct
     * @throws BizLayerException
     */
    public abstract String checkValidSystem() throws BizLayerException;

    /**
     * abstract methode. must be implemented.
     * Validation of the business rules.
     * @return NULL if value is correct. otherwise reason as string that is not correct
     * @throws BizLayerException
     */
    public abstract String checkValidBizRules() throws BizLayerException;

    public MasterEntityType getMasterEntity() {
        return this.masterentity;
    }

    /**
     * abstract constructor
     */
    public DataObjectSubEntity(){
        this(null);
    }
    /**
     * abstract constructor
     * @param masterentity
     */
    public DataObjectSubEntity(MasterEntityType masterentity){
        this.masterentity=masterentity;

        // if new value dont hit db
        if (masterentity != null && masterentity.getUniqueId() == null){
            this.loadedFromDatabase = true;
            this.existsForMasterEntity=false;
        }
    }

    /**
     * @return If the value should to be saved to the database
     * @throws BizLayerException
     */
    public boolean needsToBeSavedToDB() throws BizLayerException {
        // id deleted after insertOnSave --> not necessary to work on db object
        if (deleteOnSave && insertOnSave ) {
            return false;
        }
        // if not loaded from database --> do nothing
        if (!loadedFromDatabase) {
            return false;
        }
        else{
            // if not exists for master entity or not initialized --> nothing to save
            if (existsForMasterEntity == null || existsForMasterEntity== false){
                return false;
            } else if (!changedSinceLoad){
                return false;
            }
            else{
                return true;
            }
        }
    }

    /**
     * @return Returns the deleteOnSave.
     */
    public boolean getDeleteOnSave() {
        return deleteOnSave;
    }

    /**
     * resets all in process flags. from now on
     * it will be loaded from database non deleted.
     */
    public void forceReloadFromDatabase(){
        // All flags return to the state of an untouched object, so the next
        // existsForMasterEntity() loads from the database again.
        this.loadedFromDatabase=false;
        this.existsForMasterEntity=null;
        this.insertOnSave=false;
        this.changedSinceLoad=false;
        this.deleteOnSave=false;
    }

    /**
     * set atribute only on internal variable. no db call.
     * @param b
     */
    protected void setExistsForMasterEntity(Boolean b) {
        if (b==null) {existsForMasterEntity=null;}
        else {existsForMasterEntity=b.booleanValue();}
    }

    /**
     * creates a dataObject for the master entity and marks it as changed since load.
     */
    public void createForMasterEntity() throws BizLayerException{
        // prevent insert logic. when it was marked for delete then just remove delete
        if (deleteOnSave){
            deleteOnSave = false;
            return;
        } else if (existsForMasterEntity()) {
            return;
        } else {
            // dont need to exist in database an insert op is needed
            this.existsForMasterEntity = true;
            this.insertOnSave = true;
            this.changedSinceLoad = true;
            // dont need to hit the database
            this.loadedFromDatabase=true;

            this.deleteOnSave=false;
        }
    }

    /**
     * delete attribute from master entity.
     * It it exists it marks it for delete. if not exists no action
     */
    public void deleteFromMasterEntity() throws BizLayerException{
        // Deleting a sub entity that does not exist changes nothing; this call may load from the
        // database.
        if (existsForMasterEntity()) {
            this.changedSinceLoad = true;
            this.deleteOnSave = true;
        }
    }

    /**
     * determined if the master entity has this value. throws all db exceptions because
     * it triggers the load of the information from db.
     *
     * @return if the mster entity has this attribute. After save, the changes would be visible
     * @throws BizLayerException
     */
    public boolean existsForMasterEntity() throws BizLayerException {
        // object was now deleted for masterentity --> not exists
        if (deleteOnSave) {
            return false;
        } else if (existsForMasterEntity == null) {
            // Loaded at most once: the result is kept, and forceReloadFromDatabase clears it to
            // null to force another load.
            this.existsForMasterEntity = loadFromDatabase();
        }

        return existsForMasterEntity;
    }

    /**
     * @return Returns the loadedFromDatabase.
     */
    public boolean isLoadedFromDatabase() {
        return loadedFromDatabase;
    }


    /**
     * fill the members to the fill object.
     * @param fill
     */
    public void fillMembersFromYours(DataObjectSubEntity<MasterEntityType> fill) {
        // current state
        fill.loadedFromDatabase = this.loadedFromDatabase;
        // Copied by value so the two objects never share a Boolean instance; the same holds for
        // the saved copy below.
        if (this.existsForMasterEntity == null){
            fill.existsForMasterEntity=null;
        }else{
            fill.existsForMasterEntity=(boolean) this.existsForMasterEntity;
        }
        fill.insertOnSave = this.insertOnSave;
        fill.changedSinceLoad = this.changedSinceLoad;
        fill.deleteOnSave = this.deleteOnSave;

        // saved state
        fill.loadedFromDatabaseSaved = this.loadedFromDatabaseSaved;
        if (this.existsForMasterEntitySaved == null){
            fill.existsForMasterEntitySaved=null;
        }else{
            fill.existsForMasterEntitySaved=(boolean) this.existsForMasterEntitySaved;
        }
        fill.insertOnSaveSaved = this.insertOnSaveSaved;
        fill.changedSinceLoadSaved = this.changedSinceLoadSaved;
        fill.deleteOnSaveSaved = this.deleteOnSaveSaved;
    }

    /**
     * if the object has changed
     *
     * @return
     * @throws BizLayerException
     */
    public boolean hasChanged() throws BizLayerException {
        return needsToBeSavedToDB();
    }

    /**
     * if the object has changed and is not marked for delete.
     *
     * @return
     * @throws BizLayerException
     */
    public boolean hasChangedAndWillNotBeDeletedOrEmpty() throws BizLayerException {
        // true only when changes are pending and no delete is pending.
        if (hasChanged() && getDeleteOnSave() == false) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * marks the attribute as changed. Does nothing if it does not exist for the master entity.
     *
     * @throws BizLayerException if error occurs on database load
     */
    public void forceChanged() throws BizLayerException {
        // may trigger the load; does nothing if it is deleted
        if (!existsForMasterEntity()) {
            return;
        }

        // now this Object is loaded from database with all changes
        if (!loadedFromDatabase) {
            loadFromDatabase();
        }

        // now the db object is changed
        this.changedSinceLoad = true;
    }

    /**
     * marks the attribute for insert. Does nothing if it does not exist for the master entity.
     *
     * @throws BizLayerException
     */
    public void forceInsert() throws BizLayerException {
        // may trigger the load; does nothing if it is deleted
        if (!existsForMasterEntity()) {
            return;
        }

        // now this Object is loaded from database with all changes
        if (!loadedFromDatabase) {
            loadFromDatabase();
        }

        // now the db object is marked for insert
        this.insertOnSave = true;
    }

}
