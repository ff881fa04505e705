package com.syrivia.platform.sdk.common.messages;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.syrivia.platform.sdk.common.DTO.TemplateDTO;
import com.syrivia.platform.sdk.common.util.AccountDefinitionEntry;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * ProbeInfo class is native java object to represent all the information needed 
 * for one probe.
 */
public class ProbeInfo implements Serializable {
	/**
	 * Generated serial version UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 *  The probeType of the probe.
	 */
	public String probeType;

	/**
	 *  The supplyChainDefinitionSet of the probe.
	 */
	public Set<TemplateDTO> supplyChainDefinitionSet = Sets.newHashSet();
		
	/**
	 *  The accountDefinition of the probe.
	 */
	public Map<String, AccountDefinitionEntry> accountDefinitionEntryMap = Maps.newHashMap();
	
	/**
	 *  The probeCategory of the probe.
	 */
	public String probeCategory;
	
	/**
	 * Constructor for ProbeInfo, Java native object to represent the probe data:
	 * 
	 * @param probeType
	 *            id of the probe.
	 * @param supplyChainDefinitionSet
	 *            the supply chain definition set of the probe.
	 * @param accountDefinitionEntryMap
	 *            the accountDefinitionMap of the probe.
	 */
	public ProbeInfo(String probeType, Set<TemplateDTO> supplyChainDefinitionSet,
			Map<String, AccountDefinitionEntry> accountDefinitionEntryMap){
		// A null set or map passed in replaces the empty default.
		this.probeType = probeType;
		this.supplyChainDefinitionSet = supplyChainDefinitionSet;
		this.accountDefinitionEntryMap = accountDefinitionEntryMap;
	}
	
	/**
	 * Constructor for ProbeInfo with probe category.
	 * Java native object to represent the probe data
	 * 
	 * @param probeType
	 *            id of the probe.
	 * @param supplyChainDefinitionSet
	 *            the supply chain definition set of the probe.
	 * @param accountDefinitionEntryMap
	 *            the accountDefinitionMap of the probe.
	 * @param probeCategory
	 *            the category of the probe.
	 */
	public ProbeInfo(String probeType, Set<TemplateDTO> supplyChainDefinitionSet,
			Map<String, AccountDefinitionEntry> accountDefinitionEntryMap, String probeCategory){
		// Same as the constructor above, but it also records a category, which may be null.
		this.probeType = probeType;
		this.supplyChainDefinitionSet = supplyChainDefinitionSet;
		this.accountDefinitionEntryMap = accountDefinitionEntryMap;
		this.probeCategory = probeCategory;
	}
}
