package com.syrivia.platform.sdk.common.messages;

import akka.actor.ActorRef;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.syrivia.platform.sdk.common.DTO.EntityDTO;
import com.syrivia.platform.sdk.common.DTO.TemplateDTO;
import com.syrivia.platform.sdk.common.util.AccountDefinitionEntry;
import com.syrivia.platform.sdk.common.util.ResponseCode;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * The {@code Message} class is the base class of messages between any
 * two components of the mediation server and remote mediation client. 
 * 
 * All the public classes defined in this class can be further divided into several categories:
 * 
 * 1. Messages between container and transport: AddContainer
 * 2. Messages between transport and client: Init, addTarget.
 * 3. Messages between client and transport: SendDiscovery
 * 4. Messages between transport and container:
 * 	BasicTargetRequest: ValidateRequest, DiscoveryRequest
 * 	BasicResponse: DiscoveryResponse, ValidateResponse	 
 */
public class Message implements Serializable{
	
	private static final long serialVersionUID = 7336309015386877175L;


	/**
	 * Each message carries its sender explicitly, so a reply can be addressed without relying on
	 * the actor context.
	 */
	public ActorRef sender;


//-----Start of Super classes---------------------------------------------------------
	public abstract static class BasicTargetRequest extends Message{
		private static final long serialVersionUID = -7287735090762043789L;
		
		/**
		 *  The probeType of the request.
		 */
		public String probeType;
		
		/**
		 *  The values of the targetInfo the account includes.
		 */
		public Map<String, String> accountValues = Maps.newHashMap();
		
		public BasicTargetRequest(String probeType,
				Map<String, String> accountValues, ActorRef sender) {
			// The request keeps the given accountValues map, so a null argument replaces the empty
			// default.
			super(sender);
			this.probeType = probeType;
			this.accountValues = accountValues;
		}
	}

	
	public abstract static class BasicResponse extends Message{
		private static final long serialVersionUID = -8202083498627380535L;
		
		/**
		 *  The responseCode of the response. 
		 */
		public ResponseCode responseCode;

		/**
		 *  The responseDescription of the response 
		 */
		public String responseDescription;

		
		public BasicResponse(ResponseCode responseCode,
				String responseDescription, ActorRef sender) {
			super(sender);
			this.responseCode = responseCode;
			this.responseDescription = responseDescription;
		}

	}

//-----End of  Super classes---------------------------------------------------------------------	
	
	public Message(ActorRef sender) {
		super();
		this.sender = sender;
	}

	
	/**
	 *  Request to validate a target.
	 */
	public static class ValidateRequest extends BasicTargetRequest{

		private static final long serialVersionUID = 7702639211856848304L;
		
		public ValidateRequest(String probeType,
				Map<String, String> accountValues, ActorRef sender) {
			super(probeType, accountValues, sender);
		}
	}
	
	/**
	 *  Request to discover a target.
	 */
	public static class DiscoveryRequest extends BasicTargetRequest{

	
		private static final long serialVersionUID = 7975191581180131457L;
		
		public DiscoveryRequest(String probeType,
				Map<String, String> accountValues, ActorRef sender) {
			super(probeType, accountValues, sender);
		}
	}
	
	/**
	 *  The container sending the DiscoveryResponse to transport
	 */
	public static class DiscoveryResponse extends BasicResponse{
		
		private static final long serialVersionUID = 3339992483213493980L;
		
		/**
		 *  The entities discovered for the discovery request.
		 */
		public Set<EntityDTO> entityDtoSet;

		public DiscoveryResponse(ResponseCode responseCode,
				String responseDescription, Set<EntityDTO> entityDtoSet, ActorRef sender) {
			super(responseCode, responseDescription, sender);
			this.entityDtoSet = entityDtoSet;
		}
	}
	
	/**
	 *  The response to a validation request.
	 */	
	public static class ValidateResponse extends BasicResponse{
		/**
		 * A fixed version of 1 means field changes do not break deserialization on their own, so
		 * both ends must agree on the layout.
		 */
		private static final long serialVersionUID = 1L;

		public ValidateResponse(ResponseCode responseCode,
				String responseDescription, ActorRef sender) {
			super(responseCode, responseDescription, sender);
		}
		
	}
	

	/**
	 * The transport sending information of the mediation container to UI client
	 */
	public static class Init extends Message {
		/**
		 * Generated serial version UID.
		 */
		private static final long serialVersionUID = -8008287147292777866L;

		public Init(ActorRef sender) {
			super(sender);
		}
	}

	/**
	 * Message carrying the information of the probes handled by a container.
	 */
	public static class ContainerInfo extends Message {
		/**
		 * Required by Serializable.
		 */
		private static final long serialVersionUID = 543594407367081244L;

		/**
		 * This default remains only when the constructor is given null, so probeInfoSet is never
		 * null after construction.
		 */
		public Set<ProbeInfo> probeInfoSet = Sets.newHashSet();

		/**
		 * Constructor for message including container information.
		 * 
		 * @param probeInfoSet information for container probes; an empty set is kept if null
		 * @param sender the initiator of the container proxy
		 */
		public ContainerInfo(Set<ProbeInfo> probeInfoSet, ActorRef sender) {
			super(sender);
			if ( probeInfoSet != null) {
				this.probeInfoSet = probeInfoSet;
			} 
		}
	}

	/**
	 * SDK Client tells ContainerTransport to create a dispatcher/proxy to
	 * the mediation container.
	 */
	public static class AddContainer extends Message {
		/**
		 * Generated serial version UID.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Reference to MediationContainer
		 */
		public ActorRef mediationContainer;

		/**
		 * Message to add container to ContainerTransport
		 *
		 * @param mediationContainer
		 *            ActorRef of MediationContainer to create ContainerProxy to
		 * @param sender
		 *            actor that created the message
		 */
		public AddContainer(ActorRef mediationContainer, ActorRef sender) {
			super(sender);
			this.mediationContainer = mediationContainer;
		}
	}

	/**
	 * AddTarget message sent to MediationContainer to
	 * tell it to start to discover the target.
	 */
	public static class AddTarget extends Message {
		/**
		 * Generated serial version UID.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * The type of the target.
		 */
		public String targetType;

		/**
		 * The representation of the target that adapter is to discover.
		 */
		public String target;

		/**
		 * Message sent to MediationContainer to tell it to start to discover
		 * target.
		 *
		 * @param targetType target type
		 * @param target representation of the target to discover
		 * @param sender actor that created the message.
		 */
		public AddTarget(String targetType, String target, ActorRef sender) {
			super(sender);
			this.targetType = targetType;
			this.target = target;
		}
	}

	/**
	 * SendDiscovery message sent by SDK client
	 */
	public static class SendDiscovery extends Message {
		/**
		 * Generated serial version UID.
		 */
		private static final long serialVersionUID = 1L;

		public String probeType;

		public String target;

		public SendDiscovery(String probeType, String target, ActorRef sender) {
			super(sender);
			this.probeType = probeType;
			this.target = target;
		}

	}
	
	/**
	 * Return message construct for ack of remote message.
	 * 
	 * @param sender initiator of ack conversation
	 * @return remote ack
	 */
	public static Ack ack(ActorRef sender) {
		// The factory methods below just call constructors and add no checks or defaults.
		return new Ack(sender);
	}
	
	/**
	 * Return message construct carrying container information.
	 * 
	 * @param probeInfoSet information for container probes
	 * @param sender initiator of the message
	 * @return container info message
	 */
	public static ContainerInfo containerInfo(Set<ProbeInfo> probeInfoSet, ActorRef sender) {
		return new ContainerInfo(probeInfoSet, sender);
	}
	
	/**
	 * Simple remote message to give initiator indication that message was
	 * received.
	 */
	public static class Ack extends Message {
		/**
		 * Generated serial version UID.
		 */
		private static final long serialVersionUID = 6822007286676740304L;

		public Ack(ActorRef sender) {
			super(sender);
		}
	}
	
	public static DiscoveryRequest discoveryRequest(String probeType, Map<String, String> accountValues, ActorRef sender){
		return new DiscoveryRequest(probeType, accountValues, sender);
	}

	public static DiscoveryResponse discoveryResponse(ResponseCode responseCode, String responseDescription, 
			Set<EntityDTO> entityDtoSet, ActorRef sender){
		return new DiscoveryResponse(responseCode, responseDescription, entityDtoSet, sender);
	}

	public static ValidateRequest validateRequest(String probeType, Map<String, String> accountValues, ActorRef sender){
		return new ValidateRequest(probeType, accountValues, sender);
	}
	
	public static ValidateResponse validateResponse(ResponseCode responseCode, String responseDescription, ActorRef sender){
		return new ValidateResponse(responseCode, responseDescription, sender);
	}
	
	public static Init init(ActorRef sender){
		return new Init(sender);
	}
	
	public static ProbeInfo probeInfo(String probeType,
			Set<TemplateDTO> supplyChainDefinitionSet, 
			Map<String, AccountDefinitionEntry> accountDefinitionEntryMap){
		// This uses the three-argument constructor, so probeCategory stays null.
		return new ProbeInfo(probeType, supplyChainDefinitionSet, accountDefinitionEntryMap);
	}
	
	public static SendDiscovery sendDiscovery( String probeType, String target, ActorRef sender){
		return new SendDiscovery(probeType, target, sender);
	}
	
	public static AddContainer addContainer(ActorRef mediationContainer, ActorRef sender){
		return new AddContainer(mediationContainer, sender);
	}
	
	public static AddTarget addTarget(String targetType, String target,  ActorRef sender){
		return new AddTarget(targetType, target, sender);
	}
}
