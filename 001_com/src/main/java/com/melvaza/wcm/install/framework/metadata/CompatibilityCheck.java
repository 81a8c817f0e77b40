package com.melvaza.wcm.install.framework.metadata;

/**
 * Requirement record with four repeating element lists: DependsUpon, OS, CompatibleComponent and
 * OrderDependency. Each list has its own index space. A single DiskSpace element is reached
 * without an index.
 */
public interface CompatibilityCheck extends org.apache.xmlbeans.XmlObject
{
	/**
	 * Uses the same type system key as the sibling metadata types, so all of them must be found
	 * through one set of schema resources.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CompatibilityCheck.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("compatibilitycheck7026type");
	
	/**
	 * Gets array of all "DependsUpon" elements
	 */
	DependsUpon[] getDependsUponArray();
	
	/**
	 * Gets ith "DependsUpon" element
	 */
	DependsUpon getDependsUponArray(
			int i);
	
	/**
	 * Returns number of "DependsUpon" element
	 */
	int sizeOfDependsUponArray();
	
	/**
	 * Sets array of all "DependsUpon" element
	 */
	void setDependsUponArray(
			DependsUpon[] dependsUponArray);
	
	/**
	 * Sets ith "DependsUpon" element
	 */
	void setDependsUponArray(int i,
			DependsUpon dependsUpon);
	
	/**
	 * Inserts and returns a new empty value (as xml) as the ith "DependsUpon" element
	 */
	DependsUpon insertNewDependsUpon(int i);
	
	/**
	 * Appends and returns a new empty value (as xml) as the last "DependsUpon" element
	 */
	DependsUpon addNewDependsUpon();
	
	/**
	 * Removes the ith "DependsUpon" element
	 */
	void removeDependsUpon(int i);
	
	/**
	 * Gets array of all "OS" elements
	 */
	OS[] getOSArray();
	
	/**
	 * Gets ith "OS" element
	 */
	OS getOSArray(int i);
	
	/**
	 * Returns number of "OS" element
	 */
	int sizeOfOSArray();
	
	/**
	 * Sets array of all "OS" element
	 */
	void setOSArray(OS[] osArray);
	
	/**
	 * Sets ith "OS" element
	 */
	void setOSArray(int i, OS os);
	
	/**
	 * Inserts and returns a new empty value (as xml) as the ith "OS" element
	 */
	OS insertNewOS(int i);
	
	/**
	 * Appends and returns a new empty value (as xml) as the last "OS" element
	 */
	OS addNewOS();
	
	/**
	 * Removes the ith "OS" element
	 */
	void removeOS(int i);
	
	/**
	 * Gets the "DiskSpace" element
	 */
	DiskSpace getDiskSpace();
	
	/**
	 * Sets the "DiskSpace" element
	 */
	void setDiskSpace(
			DiskSpace diskSpace);
	
	/**
	 * Appends and returns a new empty value (as xml) as the last "DiskSpace" element
	 */
	DiskSpace addNewDiskSpace();
	
	/**
	 * Gets array of all "CompatibleComponent" elements
	 */
	CompatibleComponent[] getCompatibleComponentArray();
	
	/**
	 * Gets ith "CompatibleComponent" element
	 */
	CompatibleComponent getCompatibleComponentArray(
			int i);
	
	/**
	 * Returns number of "CompatibleComponent" element
	 */
	int sizeOfCompatibleComponentArray();
	
	/**
	 * Sets array of all "CompatibleComponent" element
	 */
	void setCompatibleComponentArray(
			CompatibleComponent[] compatibleComponentArray);
	
	/**
	 * Sets ith "CompatibleComponent" element
	 */
	void setCompatibleComponentArray(int i,
			CompatibleComponent compatibleComponent);
	
	/**
	 * Inserts and returns a new empty value (as xml) as the ith "CompatibleComponent" element
	 */
	CompatibleComponent insertNewCompatibleComponent(int i);
	
	/**
	 * Appends and returns a new empty value (as xml) as the last "CompatibleComponent" element
	 */
	CompatibleComponent addNewCompatibleComponent();
	
	/**
	 * Removes the ith "CompatibleComponent" element
	 */
	void removeCompatibleComponent(int i);
	
	/**
	 * Gets array of all "OrderDependency" elements
	 */
	OrderDependency[] getOrderDependencyArray();
	
	/**
	 * Gets ith "OrderDependency" element
	 */
	OrderDependency getOrderDependencyArray(int i);
	
	/**
	 * Returns number of "OrderDependency" element
	 */
	int sizeOfOrderDependencyArray();
	
	/**
	 * Sets array of all "OrderDependency" element
	 */
	void setOrderDependencyArray(OrderDependency[] orderDependencyArray);

	/**
	 * Sets ith "OrderDependency" element
	 */
	void setOrderDependencyArray(int i, OrderDependency orderDependency);
	
	/**
	 * Inserts and returns a new empty value (as xml) as the ith "OrderDependency" element
	 */
	OrderDependency insertNewOrderDependency(int i);
	
	/**
	 * Appends and returns a new empty value (as xml) as the last "OrderDependency" element
	 */
	OrderDependency addNewOrderDependency();
	
	/**
	 * Removes the ith "OrderDependency" element
	 */
	void removeOrderDependency(int i);
	
	/**
	 * Nested element type carrying one "name" value. The String and XmlString accessors read and
	 * write that same value.
	 */
	public static interface OrderDependency extends org.apache.xmlbeans.XmlObject
	{
		/**
		 * Resolved from the same type system as the enclosing interface, under its own handle.
		 */
		public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(OrderDependency.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("orderdependencye401elemtype");
		
		/**
		 * Gets the "name" value
		 */
		java.lang.String getName();
		
		/**
		 * Gets (as xml) the "name" value
		 */
		org.apache.xmlbeans.XmlString xgetName();
		
		/**
		 * Sets the "name" value
		 */
		void setName(java.lang.String name);
		
		/**
		 * Sets (as xml) the "name" value
		 */
		void xsetName(org.apache.xmlbeans.XmlString name);
		
		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */
		public static final class Factory
		{
			/**
			 * This factory only creates instances and offers no parse. Parsed OrderDependency
			 * elements are reached through the enclosing CompatibilityCheck.
			 */
			public static OrderDependency newInstance() {
				return (OrderDependency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( OrderDependency.type, null );
			}

			/**
			 * Null options behave like the no-argument form.
			 */
			public static OrderDependency newInstance(org.apache.xmlbeans.XmlOptions options) {
				return (OrderDependency) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( OrderDependency.type, options );
			}
		    
		    private Factory() { } // No instance of this class allowed
		}
	}
    
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	public static final class Factory
	{
		/**
		 * Creates an empty record. Nothing about which child elements should be present is checked
		 * at creation.
		 */
		public static CompatibilityCheck newInstance() {
			return (CompatibilityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( CompatibilityCheck.type, null );
		}
		
		/**
		 * Caller options apply to this creation only. Null gives the library defaults.
		 */
		public static CompatibilityCheck newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (CompatibilityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( CompatibilityCheck.type, options );
		}
		
		/**
		 * Parsing reads the text as CompatibilityCheck content. It does not validate against the
		 * schema unless that is requested through options or by a later validate() call.
		 */
		public static CompatibilityCheck parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (CompatibilityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, CompatibilityCheck.type, null );
		}
		
		public static CompatibilityCheck parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (CompatibilityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, CompatibilityCheck.type, options );
		}
		
		/**
		 * The library opens the file. Both read failures and content errors surface as checked
		 * exceptions, so the caller must handle each.
		 */
		public static CompatibilityCheck parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (CompatibilityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, CompatibilityCheck.type, null );
		}
		
		public static CompatibilityCheck parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (CompatibilityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, CompatibilityCheck.type, options );
		}
		
		/**
		 * The URL is fetched inside this call and may block on network I/O.
		 */
		public static CompatibilityCheck parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (CompatibilityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, CompatibilityCheck.type, null );
		}
		
		public static CompatibilityCheck parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (CompatibilityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, CompatibilityCheck.type, options );
		}

		/**
		 * Encoding is taken from the XML declaration because raw bytes go straight to the parser.
		 */
		public static CompatibilityCheck parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (CompatibilityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, CompatibilityCheck.type, null );
		}
		
		public static CompatibilityCheck parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (CompatibilityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, CompatibilityCheck.type, options );
		}
		
		/**
		 * Characters are already decoded here, so a declared encoding is not used.
		 */
		public static CompatibilityCheck parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (CompatibilityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, CompatibilityCheck.type, null );
		}
		
		public static CompatibilityCheck parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (CompatibilityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, CompatibilityCheck.type, options );
		}
		
		/**
		 * Consumes events from the reader.
		 */
		public static CompatibilityCheck parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (CompatibilityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, CompatibilityCheck.type, null );
		}
		
		public static CompatibilityCheck parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (CompatibilityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, CompatibilityCheck.type, options );
		}
		
		/**
		 * Reads from an existing DOM node, so no text decoding step occurs.
		 */
		public static CompatibilityCheck parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (CompatibilityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, CompatibilityCheck.type, null );
		}
		
		public static CompatibilityCheck parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (CompatibilityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, CompatibilityCheck.type, options );
		}
		
		/**
		 * Takes the library's own event stream type, not the javax.xml.stream reader.
		 */
		public static CompatibilityCheck parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (CompatibilityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, CompatibilityCheck.type, null );
		}
		
		public static CompatibilityCheck parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (CompatibilityCheck) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, CompatibilityCheck.type, options );
		}
		
		/**
		 * Returns a wrapper that checks events against CompatibilityCheck.type as they are read
		 * through it.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CompatibilityCheck.type, null );
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CompatibilityCheck.type, options );
		}
		
		private Factory() { } // No instance of this class allowed
	}
	
}
