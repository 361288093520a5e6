/*
 * Plain mutable bean that holds one entity's id, its name and its list of sub-entities, read and
 * written only through get/set pairs.
 */
package de.ixtero.lfl.idb.rs;

import java.util.List;

/**
 * Answer of the REST test endpoints: one entity with its sub-entities.
 */
public class AnswerPojo {

	private int entityId;

	private String entityName;

	/**
	 * Stays null until setSubEntities is called, because nothing here creates an empty list.
	 */
	private List<AnswerPojoSub> subEntities;

	public int getEntityId() {
		return entityId;
	}

	public void setEntityId(int entityId) {
		this.entityId = entityId;
	}

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	public List<AnswerPojoSub> getSubEntities() {
		return subEntities;
	}

	public void setSubEntities(List<AnswerPojoSub> subEntities) {
		this.subEntities = subEntities;
	}

}
