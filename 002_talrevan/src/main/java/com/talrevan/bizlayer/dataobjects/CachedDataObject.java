/*
 * Pairs a master entity with the time it entered the cache.
 * AbstractMasterEntityManyDatasetsConvenientManager compares this time with getMaxCacheTimeMin to
 * decide whether the entry can still be returned.
 */
package com.talrevan.bizlayer.dataobjects;

import java.util.Date;

/**
 * Container for caching a dataobject.
 * 
 * @param <T>
 */
public class CachedDataObject<T extends IDataObjectMasterEntity> {
	private Date cachedTs;
	private T dataObject;

	public CachedDataObject(Date cachedTs, T dataObject) {
		this.cachedTs = cachedTs;
		this.dataObject = dataObject;
	}

	public Date getCachedTs() {
		return cachedTs;
	}

	public void setCachedTs(Date cachedTs) {
		this.cachedTs = cachedTs;
	}

	public T getDataObject() {
		return dataObject;
	}

	public void setDataObject(T dataObject) {
		this.dataObject = dataObject;
	}
}
