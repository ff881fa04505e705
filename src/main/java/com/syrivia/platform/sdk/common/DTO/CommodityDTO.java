package com.syrivia.platform.sdk.common.DTO;

import java.io.Serializable;

/**
 * Represent the commodity
 */
public class CommodityDTO implements Serializable {
	
	/**
	 * Required by Serializable.
	 */
	private static final long serialVersionUID = -3944830610759469885L;
	
	
	/**
	 * The class of commodity. Select from the commodity model enum, e.g. Move, SameClusterMoveSvc.
	 */
	public ModelEnum.Commodity commodity;
	
	/**
	 * The commodity key
	 */
	public String key;
	
	/**
	 * The amount used
	 */
	public Float used;
	
	/**
	 * The capacity of the commodity.
	 */
	public Float capacity;
	
	
	
	/**
	 * The constructor stores every argument as given, so used and capacity may be null and the key
	 * may be null or repeated across commodities.
	 */
	public CommodityDTO(ModelEnum.Commodity commodity, String key,
			Float used, Float capacity) {
		super();
		this.commodity = commodity;
		this.key = key;
		this.used = used;
		this.capacity = capacity;
	}


	/**
	 * Get the commodity class
	 * @return
	 */
	public ModelEnum.Commodity getCommodity() {
		return commodity;
	}


	/**
	 * Set the commodity class model. Actually is the class type
	 * @param commodity
	 */
	public void setCommodityClass(ModelEnum.Commodity commodity) {
		// The setter name differs from the getter name, so bean tools that pair getCommodity with
		// setCommodity will not find it.
		this.commodity = commodity;
	}


	/**
	 * Get commodity key.
	 * @return
	 */
	public String getKey() {
		return key;
	}


	/**
	 * Set commodity key.
	 * @param key
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * Get amount used.
	 * @return
	 */
	public Float getUsed() {
		return used;
	}


	/**
	 * Set amount used.
	 * @param used
	 */
	public void setUsed(Float used) {
		this.used = used;
	}



	/**
	 * Get capacity.
	 * @return
	 */
	public Float getCapacity() {
		return capacity;
	}


	/**
	 * Set capacity
	 * @param capacity
	 */
	public void setCapacity(Float capacity) {
		this.capacity = capacity;
	}

	@Override
	public String toString() {
		// This throws NullPointerException when commodity is null, but prints a null key, used or
		// capacity as the text "null".
		return "Commodity:" + commodity.name() + " Key:" + getKey() + " Used:" + used + " Capacity:" + capacity;
	}


}
