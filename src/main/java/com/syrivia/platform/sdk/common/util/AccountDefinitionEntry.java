/*
 * Serializable value holder for one field of a target account definition: its key, label,
 * description, whether it is optional or mandatory, and a regular expression string. All fields
 * are public and mutable.
 */
package com.syrivia.platform.sdk.common.util;

import java.io.Serializable;

public class AccountDefinitionEntry implements Serializable {

   /**
    * Fixed serialization id; changing it stops previously serialized instances from deserializing.
    */
   private static final long serialVersionUID = 2583267260528498258L;
   
   public String name;
   public String displayName;
   public String description;
   public AccountDefinitionEntryType type;
   public String verificationRegex;
   
   // Allowed values for name field
   public static final String USERNAME_FIELD = "username";
   public static final String PASSWORD_FIELD = "password";
   public static final String NAME_FIELD = "name";
   public static final String NAME_OR_ADDRESS_FIELD = "nameOrAddress";
   public static final String ADDRESS_FIELD = "address";
   public static final String TARGET_IDENTIFIER = "targetIdentifier";
   public static final String VERSION_FIELD = "version";
   
   /**
    * Stores arguments as given; nothing checks that name is one of the constants above.
    */
   public AccountDefinitionEntry(String name, String displayName, String description, 
                          AccountDefinitionEntryType type, String verificationRegex) {
      this.name = name;
      this.displayName = displayName;
      this.description = description;
      this.type = type;
      this.verificationRegex = verificationRegex;
   }
}
