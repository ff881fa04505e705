package com.syrivia.platform.sdk.common.DTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represent all the customized entities data. 
 * One entityDTO represents a customized entity from outside the probe, e.g. a VM or a PM or a chassis.
 * The entityDTO contains commodities, properties, resources, etc. that is relevant to that entity.
 * 
 * EntityDTO is the main data sent from probe to market.
 */
public class EntityDTO implements Serializable {
	/**
	 * Required by Serializable.
	 */
	private static final long serialVersionUID = -6949556344114909858L;
	
	/**
	 * The class of entity. Select from the entity model enum, e.g. Chassis, PhysicalMachine, DiskArray
	 */
	public ModelEnum.Entity entity;
	
	/**
	 * The id of entity. 
	 */
	public String id;
	
	/**
	 * The display name of entity.
	 */
	public String displayName;
	
	/**
	 * The key used in the commodity bought map when no provider is given.
	 */
	public static String VMT_NO_PROVIDER = "vmt_no_provider";
	
	/**
	 *  The constructor.
	 * 
	 * @param entity		The entity type.
	 * @param id 			The id of the entity.
	 * @param displayName	The display name of the entity.
	 * @param commodSoldList	The list of commodity DTO sold.
	 * @param commodBoughtMap	The map of providers to the commodity DTO bought from each.
	 */
	public EntityDTO(ModelEnum.Entity entity, String id, String displayName, List<CommodityDTO> commodSoldList,
			Map<String, List<CommodityDTO>> commodBoughtMap) {
		// The lists and map passed in replace the field initializers, so passing null leaves the
		// entity without an empty default and later put or get calls fail.
		super();
		this.id = id;
		this.displayName = displayName;
		this.entity = entity;
		this.commodSoldList = commodSoldList;
		this.commodBoughtMap = commodBoughtMap;
	}

	/**
	 * The list of commodities sold by this entity.
	 */
	public List<CommodityDTO> commodSoldList = new ArrayList<CommodityDTO>();

	/**
	 * The list of higher level entities in the hierarchy that this entity belongs to.
	 */
	public List<String> consistsOf = new ArrayList<String>();
	
	/**
	 * The list of entities directly underlying this entity.
	 */
	public List<String> underlying = new ArrayList<String>();
	
	/**
	 * The map of providers to the commodities bought from each.
	 */
	public Map<String, List<CommodityDTO>> commodBoughtMap =new HashMap<String, List<CommodityDTO>>();

	/**
	 * Get the EntityDTO's entity type.
	 */
	public ModelEnum.Entity getEntity() {
		return entity;
	}

	/**
	 * Set the EntityDTO's entity class model. Actually is the entity type
	 * @param entity
	 */
	public void setEntity(ModelEnum.Entity entity) {	
		this.entity = entity;
	}

	/**
	 * Return the list of commodity dto sold. Commodity dto is the commodity dto sold by entity.
	 */
	public List<CommodityDTO> getCommodSoldList() {
		return commodSoldList;
	}

	/**
	 * Set the list of commodity dto sold. Actually stands for the commodity dto sold by current entity.
	 * @param commodSoldList
	 */
	public void setCommodSoldList(List<CommodityDTO> commodSoldList) {
		this.commodSoldList = commodSoldList;
	}

	/**
	 * Get the commodity dto bought for specified provider. Commodity dto bought is a map,
	 * the key of the map is the provider, the value is a list of 
	 * commodity dto bought from this specified provider.
	 * @param provider
	 * @return
	 */
	public List<CommodityDTO> getCommodBoughtList(String provider) {
		// This returns null when nothing is bought from the provider; a null provider reads the
		// entry stored under VMT_NO_PROVIDER.
		if ( provider == null) {
			provider = VMT_NO_PROVIDER;
		}
		return commodBoughtMap.get(provider);
	}

	/**
	 * Get all commodity dto bought.
	 * @return
	 */
	public Map<String, List<CommodityDTO>> getCommodBoughtMap() {
		return commodBoughtMap;
	}

	/**
	 * Set commodity dto bought for all providers.
	 * One commodity dto bought map is: the key is the provider, and the value is the list of 
	 * commodity dto bought.
	 * @param commodBoughtMap
	 */
	public void setCommodBoughtMap(Map<String, List<CommodityDTO>> commodBoughtMap) {
		this.commodBoughtMap = commodBoughtMap;
	}
	
	/**
	 * Create commodity dto bought for map specified by a given provider.
	 * A null provider is stored under {@link #VMT_NO_PROVIDER}.
	 * @param provider
	 * @param commBought
	 * @return
	 */
	public static Map<String, List<CommodityDTO>> createCommBoughtMap(String provider, CommodityDTO commBought) {
		// A null commodity yields an empty list under the provider, so the provider key is still
		// present in the map.
		List<CommodityDTO> commBoughtList = new ArrayList<CommodityDTO>();
		if ( commBought != null ) {
			commBoughtList.add(commBought);
		}
		return createCommBoughtMap(provider, commBoughtList);
	}
	
	/**
	 * Create commodity dto bought for map specified by a given provider and corresponding commodity dto bought list.
	 * A null provider is stored under {@link #VMT_NO_PROVIDER}.
	 * @param provider
	 * @param commBoughtList
	 * @return
	 */
	public static Map<String, List<CommodityDTO>> createCommBoughtMap(String provider, List<CommodityDTO> commBoughtList) {
		
		Map<String, List<CommodityDTO>> tempCommBoughtMap = new HashMap<String, List<CommodityDTO>>();
		
		// Mapping null to VMT_NO_PROVIDER keeps provider-less purchases under one shared key,
		// which a HashMap would otherwise store under the null key.
		if ( provider == null) {
			provider = VMT_NO_PROVIDER;
		}
		// The given list is stored as-is, so later changes to it by the caller show up in the map.
		tempCommBoughtMap.put(provider, commBoughtList);	
		
		return tempCommBoughtMap;
	}
	
	
	/**
	 * Put commodity dto bought in a given commodity dto bought map  specified by a given provider.
	 * Nothing is put if the commodity dto bought is null.
	 * @param provider
	 * @param commBought
	 * @param commBoughtMap
	 */
	public static void putCommBoughtInMap(String provider, CommodityDTO commBought, 
			Map<String, List<CommodityDTO>> commBoughtMap) {

		// A null commodity is dropped silently, and unlike createCommBoughtMap no provider entry
		// is added.
		List<CommodityDTO> commBoughtList = new ArrayList<CommodityDTO>();
		if ( commBought != null ) {
			commBoughtList.add(commBought);
			putCommBoughtInMap(provider, commBoughtList, commBoughtMap);
		}

	}
	
	/**
	 * Put commodity dto bought list in a given commodity dto bought map  specified by a given provider.
	 * If the commodity dto bought list for provider already exists in the map input, then only the new
	 * commodity dto bought list will be added to this provider.
	 * A null provider is stored under {@link #VMT_NO_PROVIDER}.
	 * @param provider
	 * @param commBoughtList
	 * @param commBoughtMap
	 */
	public static void putCommBoughtInMap(String provider, List<CommodityDTO> commBoughtList, Map<String, List<CommodityDTO>> commBoughtMap) {
		
		List<CommodityDTO> tempCommBoughtList = new ArrayList<CommodityDTO>();

		
		// The null provider has to be replaced before the lookup so that it finds an entry stored
		// under VMT_NO_PROVIDER.
		if ( provider == null) {
			provider = VMT_NO_PROVIDER;
		}
		
		// An existing list is appended to in place, so a list first passed to createCommBoughtMap
		// is changed by this call, and an unmodifiable list there makes addAll throw.
		if (commBoughtMap.get(provider) != null) {
			tempCommBoughtList = commBoughtMap.get(provider);
		}
		
		// Duplicates are kept; adding the same commodity twice lists it twice.
		tempCommBoughtList.addAll(commBoughtList);
		
		commBoughtMap.put(provider, tempCommBoughtList);
	}
	

	/**
	 * Get the higher level entity id in the hierarchy the current entity belongs to. 
	 */
	public List<String> getConsistsOf() {
		return consistsOf;
	}

	/**
	 * Set the higher level entity id in the hierarchy the current entity belongs to. 
	 * @param consistsOf
	 */
	public void setConsistsOf(List<String> consistsOf) {
		this.consistsOf = consistsOf;
	}

	/**
	 * Get the lower level entity id in the hierarchy the current entity belongs to. 
	 * @return
	 */
	public List<String> getUnderlying() {
		return underlying;
	}

	/**
	 * Set the lower level entity id in the hierarchy the current entity belongs to. 
	 * @param underlying
	 */
	public void setUnderlying(List<String> underlying) {
		this.underlying = underlying;
	}
	/**
	 * Get the id.
	 */
	public String getId() {
		return id;
	}

	/**
	 * Set the id.
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Get the display name.
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Set the display name.
	 * @param displayName
	 */
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}


}
