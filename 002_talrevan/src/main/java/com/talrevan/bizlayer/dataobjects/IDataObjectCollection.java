/*
 * Declares the contract for a typed collection of data objects, parameterised by the element type
 * and by the collection's own type, so that cloneMe and become take and return the concrete
 * collection type. Every method except the two factory methods declares BizLayerException.
 */
package com.talrevan.bizlayer.dataobjects;

import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.bizlayer.DuplicateRecordException;

import java.util.ArrayList;

/**
 * Diese Datenobjectcollection haelt Entities.
 */
public interface IDataObjectCollection <DataObjectType, DataObjectCollectionType>{
	public abstract ArrayList<DataObjectType> getDataArray() throws BizLayerException;
	public abstract DataObjectCollectionType cloneMe() throws BizLayerException ;
	public abstract void become(DataObjectCollectionType otherCollection) throws BizLayerException;
    /**
     * Adding also declares DuplicateRecordException, so callers must handle a rejected duplicate
     * apart from other failures; the at-beginning variant declares the same.
     */
    public abstract void addDataObject(DataObjectType value) throws DuplicateRecordException, BizLayerException ;
    public abstract void addDataObjectAtBeginning (DataObjectType value) throws DuplicateRecordException, BizLayerException ;
    public abstract void removeDataObject(DataObjectType value) throws BizLayerException;
    public abstract void clearDataObjects() throws BizLayerException;
    /**
     * containsEquals returns a DataObjectType, while containsReference returns only a boolean.
     */
    public abstract DataObjectType containsEquals(DataObjectType value) throws BizLayerException;
    public abstract boolean containsReference(DataObjectType value) throws BizLayerException;
    public abstract boolean hasChanged() throws BizLayerException; 
    public abstract void resetChangedState() throws BizLayerException ;
    public abstract void setChanged() throws BizLayerException ;
    public abstract DataObjectType createNewDataObject();
    public abstract DataObjectType createNewDataObjectWithDefaults();
    public abstract String checkValidSystem() throws BizLayerException;
    public abstract String checkValidBizRules() throws BizLayerException;
}
