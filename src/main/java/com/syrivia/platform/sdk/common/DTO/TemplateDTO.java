package com.syrivia.platform.sdk.common.DTO;

import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The internal data structure stands for Template to describe target entity and its corresponding supply chain.
 * The template is registered from probe side, and used as the supply chain definition.
 * 
 * There are possibilities that the supply chain info for dpdc is not in the form of commodity
 * based. The customer may develop their own definition of the dependency, either using
 * few commodities or no commodity at all.
 * When that happens, it is actually converted into a template where there is provider of that type but
 * no commodity defined between the target entity and the dependent entity.
 */

public class TemplateDTO implements Serializable {
	
	/**
	 * Required by Serializable.
	 */
	private static final long serialVersionUID = -1836319091572487966L;
	
	/**
	 * The type of supply chain template, select from the model enum "ModelEnum.Entity", e.g. Chassis, DiskArray
	 */
	public ModelEnum.Entity templateClass;
	
	/**
	 * The template type of supply chain template, select from the model enum "ModelEnum.TemplateType", e.g. Base,Extension
	 */
	
	public ModelEnum.TemplateType templateType;
	
	/**
	 * The priority of the template.
	 */
	public int templatePriority;
	
	
	/**
	 * The list of commodity sold by that template of supply chain.
	 */
	public List<CommodityDTO> commodSoldList = new ArrayList<CommodityDTO>();

	/**
	 * The map of providers to the commodities bought from each.
	 */
	public Map<Provider, List<CommodityDTO>> commBoughtMap = Maps.newHashMap();
	
	/**
	 * As in EntityDTO, the arguments replace the empty defaults, so null arguments leave null
	 * fields.
	 */
	public TemplateDTO(ModelEnum.Entity templateClass,
			List<CommodityDTO> commodSoldList,
			Map<Provider, List<CommodityDTO>> commBoughtMap,
			ModelEnum.TemplateType templateType,
			int templatePriority) {
		super();
		this.templateClass = templateClass;
		this.templateType = templateType;
		this.templatePriority = templatePriority;
		this.commodSoldList = commodSoldList;
		this.commBoughtMap = commBoughtMap;
	}


	
	/**
	 * Helper Class to represent a provider template of supply chain.
	 * Used as the key of the commodity bought map in TemplateDTO.
	 */
	public static class Provider implements Serializable{
		
		/**
		 * Required by Serializable.
		 */
		private static final long serialVersionUID = 2838411906696159902L;
		
		/**
		 * The provider type, select from the model enum, e.g. Chassis, DiskArray.
		 */
		public ModelEnum.Entity templateClass;
		
		/**
		 * The provider type, which represents ProviderType.HOSTING or ProviderType.LAYEREDOVER.
		 */
		public ProviderType providerType; 
		
		/**
		 * The maximum number of providers of this type needed by one entity.
		 */
		public int cardinalityMax;
		
		/**
		 * The minimum number of providers of this type needed by one entity.
		 */
		public int cardinalityMin;

		/**
		 * The argument order is max before min, the opposite of the usual reading, and nothing
		 * checks that min is not greater than max.
		 */
		public Provider(ModelEnum.Entity templateClass, ProviderType providerType, int cardinalityMax,
				int cardinalityMin) {
			super();
			this.templateClass = templateClass;
			this.providerType = providerType;
			this.cardinalityMax = cardinalityMax;
			this.cardinalityMin = cardinalityMin;
		}

		/**
		 * Providers with the same type, provider type and cardinality are the same map key.
		 */
		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof Provider)) {
				return false;
			}
			Provider other = (Provider) obj;
			return templateClass == other.templateClass && providerType == other.providerType
					&& cardinalityMax == other.cardinalityMax && cardinalityMin == other.cardinalityMin;
		}

		/**
		 * Hash code matching equals.
		 */
		@Override
		public int hashCode() {
			return Objects.hash(templateClass, providerType, cardinalityMax, cardinalityMin);
		}
		
	}

	
	/*
	 * To represent the relationship between provider and consumers.
	 */
	public enum ProviderType implements Serializable{
		HOSTING, LAYEREDOVER
	}

	

	/**
	 * Create commodity dto bought for map specified by a given provider.
	 * @param provider
	 * @param commBought
	 * @return
	 */
	public static Map<Provider, List<CommodityDTO>> createCommBoughtMap(Provider provider, CommodityDTO commBought) {
		
		List<CommodityDTO> commBoughtList = new ArrayList<CommodityDTO>();
		if ( commBought != null ) {
			commBoughtList.add(commBought);
		}
		
		return createCommBoughtMap(provider, commBoughtList);
	}
	
	/**
	 * Create commodity dto bought for map specified by a given provider and corresponding commodity dto bought list.
	 * @param provider
	 * @param commBoughtList
	 * @return
	 */
	public static Map<Provider, List<CommodityDTO>> createCommBoughtMap(Provider provider, List<CommodityDTO> commBoughtList) {
		// Unlike EntityDTO, a null provider is not replaced and is stored as the HashMap null key.
		Map<Provider, List<CommodityDTO>> tempCommBoughtMap = new HashMap<Provider, List<CommodityDTO>>();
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
	public static void putCommBoughtInMap(Provider provider, CommodityDTO commBought, Map<Provider, List<CommodityDTO>> commBoughtMap) {

		List<CommodityDTO> commBoughtList = new ArrayList<CommodityDTO>();
		if ( commBought != null ) {
			commBoughtList.add(commBought);
			putCommBoughtInMap(provider, commBoughtList, commBoughtMap);
		}

	}
	
	/**
	 * Put commodity dto bought list in a given commodity dto bought map specified by a given provider.
	 * If the commodity dto bought list for provider already exists in the map, then only the new
	 * commodity dto bought list will be added to this provider.
	 * @param provider
	 * @param commBoughtList
	 * @param commBoughtMap
	 */
	public static void putCommBoughtInMap(Provider provider, List<CommodityDTO> commBoughtList, Map<Provider, List<CommodityDTO>> commBoughtMap) {
		
		List<CommodityDTO> tempCommBoughtList = new ArrayList<CommodityDTO>();

		if (commBoughtMap.get(provider) != null) {
			tempCommBoughtList = commBoughtMap.get(provider);
		}
		
		tempCommBoughtList.addAll(commBoughtList);
		
		commBoughtMap.put(provider, tempCommBoughtList);
	}
	

}
