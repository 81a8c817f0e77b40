/*
 * End-to-end tests of the LSCS client against LscsServer, which is started once on a free port
 * over seven documents in project news. Results are fetched two per batch, so each multi-result
 * query spans several fetches. Each test builds a fresh Client from the shared properties through
 * Factory. The tests check queries with sorting, facets, lookups by path and id, posting,
 * metadata, suggestions, content streams, and rules-engine and targeted-content requests.
 */
package com.melvaza.wcm.lscs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melvaza.wcm.lscs.query.AndConstraint;
import com.melvaza.wcm.lscs.query.Constraint;
import com.melvaza.wcm.lscs.query.FieldConstraint;
import com.melvaza.wcm.lscs.query.NotConstraint;
import com.melvaza.wcm.lscs.query.Operator;
import com.melvaza.wcm.lscs.query.Query;
import com.melvaza.wcm.lscs.query.SortField;
import com.melvaza.wcm.lscs.util.LscsHttpClient;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.dom4j.Element;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.lscs.LscsServer;

/**
 * Runs the client against the search server replacement on a free 127.0.0.1 port, fetching two
 * results per batch.
 */
public class ClientTest {

    /**
     * As a ClassRule the folder lasts for the whole class, so the server's data outlives each test
     * and is deleted after the last one.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static LscsServer server;
    private static Properties properties = new Properties();

    @BeforeClass
    public static void startServer() throws Exception {
        File data = tmp.newFolder("data");
        // Each document is a .json metadata file beside an optional content file under news/; e, f
        // and g have metadata only.
        doc(data, "a.txt", "{Category:'sports', Lang:'en', Year:2018, Published:'2018-05-01'}", "The cup final ended in a draw.");
        doc(data, "b.txt", "{Category:'sports', Lang:'en', Year:2021, Tags:['cup','tickets']}", "Cup final tickets sold out.");
        doc(data, "c.txt", "{Category:'sports', Lang:'de', Year:2020}", "Pokalfinale.");
        doc(data, "d.txt", "{Category:'sports', Lang:'en', Year:2019}", "A draw again.");
        doc(data, "e.txt", "{Category:'culture', Lang:'en', Year:2022}", null);
        doc(data, "f.txt", "{Category:'sports', Lang:'en', Year:2017}", null);
        doc(data, "g.txt", "{Category:'sports', Lang:'en', Year:2023}", null);
        // This config sets the date format and makes Category the faceted attribute, as
        // projectsMetadataAndConfiguration expects.
        FileUtils.writeStringToFile(new File(data, "config.json"), "{dateformat:'yyyy-MM-dd', facets:'Category'}",
                StandardCharsets.UTF_8);
        // Port 0 lets the server pick a free port, which is read back with getPort.
        server = new LscsServer(0, data);
        server.start();
        properties.setProperty("lscs.host", "127.0.0.1");
        properties.setProperty("lscs.port", String.valueOf(server.getPort()));
        // A batch size of 2 forces the iterators to fetch more than once; for example, five
        // matches take batches of 2, 2 and 1.
        properties.setProperty("lscs.max.results.to.fetch", "2");
    }

    /**
     * Writes news/<path>.json, and writes news/<path> only when content is not null.
     */
    private static void doc(File data, String path, String json, String content) throws Exception {
        FileUtils.writeStringToFile(new File(data, "news/" + path + ".json"), json, StandardCharsets.UTF_8);
        if (content != null) {
            FileUtils.writeStringToFile(new File(data, "news/" + path), content, StandardCharsets.UTF_8);
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Client client() throws LSCSException {
        Client client = new Factory().getClient(properties);
        client.setProject("news");
        return client;
    }

    /**
     * Drains the iterator and collects the paths in the order they are returned.
     */
    private static List<String> paths(LSCSIterator<Document> documents) {
        List<String> paths = new ArrayList<String>();
        while (documents.hasNext()) {
            paths.add(documents.next().getPath());
        }
        return paths;
    }

    @Test
    public void andQueryWithSortPagesThroughBatchesInOrder() throws Exception {
        // Sports and not German matches a, b, d, f and g (c is de, e is culture); with the sort
        // flag false, the expected order is by Year descending: g 2023, b 2021, d 2019, a 2018, f
        // 2017.
        Query query = new Query(new AndConstraint(new Constraint[] {
            new FieldConstraint("Category", Operator.EQUALS, "sports"),
            new NotConstraint(new FieldConstraint("Lang", Operator.EQUALS, "de")) }),
                new SortField[] { new SortField("Year", false) });
        LSCSIterator<Document> documents = client().getDocuments(query.toString(), 0, 10);
        assertEquals(Arrays.asList("g.txt", "b.txt", "d.txt", "a.txt", "f.txt"), paths(documents));
        // The total is the server's count of 5, whatever the two-per-batch fetching has done.
        assertEquals(5, documents.getTotalSize());
    }

    @Test
    public void facetCountsStayRightAcrossBatches() throws Exception {
        // Lang en matches a, b, d, e, f and g: six documents, five of them sports and one culture,
        // so the Category counts must be 5 then 1 even though the six arrive in three batches.
        String query = new Query(new FieldConstraint("Lang", Operator.EQUALS, "en"), null).toString();
        DocumentFacet result = client().getDocumentFacets(query, new String[] { "Category" }, 0, 10);
        assertEquals(6, paths(result.getDocuments()).size());
        Facet[] facets = result.getFacets();
        assertEquals(1, facets.length);
        assertEquals("Category", facets[0].getField());
        assertEquals("sports", facets[0].getValues()[0].getValue());
        assertEquals(5, facets[0].getValues()[0].getCount());
        assertEquals(1, facets[0].getValues()[1].getCount());
    }

    @Test
    public void documentByPathNotFoundCarriesServerMessage() throws Exception {
        try {
            client().getDocumentByPath("/news/missing.txt");
            fail();
        } catch (LSCSException e) {
            // The server's message shows the path without its leading slash, and the error code is
            // 404.
            assertEquals("No document with path news/missing.txt", e.getMessage());
            assertEquals(404, e.getErrorCode());
        }
    }

    @Test
    public void postedDocumentsAreFoundById() throws Exception {
        Client client = client();
        // The attribute is sent with the next post; the test also expects it on the multipart
        // post, so it stays on the client after postDocument.
        client.addDocumentAttribute("LSCS_STR_title", "Reader comment");
        Document posted = client.postDocument();
        assertEquals("Reader comment", client.getDocumentById(posted.getId()).getAttribute("LSCS_STR_title"));

        File note = tmp.newFile("note.txt");
        client.addAttachment(note.getPath());
        Document multipart = client.postMultipartMessage();
        Document found = client.getDocumentById(multipart.getId());
        assertEquals("Reader comment", found.getAttribute("LSCS_STR_title"));
        // The attachment's file name is expected back in the attachments attribute.
        assertEquals("note.txt", found.getAttribute("attachments"));
    }

    @Test
    public void projectsMetadataAndConfiguration() throws Exception {
        Client client = client();
        assertTrue(Arrays.asList(client.getAllProjects()).contains("news"));
        // Types are expected from the metadata values: the number 2018 for Year, a yyyy-MM-dd
        // string for Published, and a list for Tags, which makes it multivalued.
        assertEquals(AttributeInfo.AttributeType.INTEGER, client.getAttributeInfo("Year").getType());
        assertEquals(AttributeInfo.AttributeType.DATE, client.getAttributeInfo("Published").getType());
        assertTrue(client.getAttributeInfo("Tags").isMultivalued());
        AttributeInfo[] faceted = client.getFacetedAttributes();
        assertEquals("Category", faceted[0].getName());
        assertEquals(1, faceted.length);
        assertEquals("yyyy-MM-dd", client.getAttributeDateFormat());
        assertEquals("yyyy-MM-dd", client.getConfiguration().getConfiguration(Configuration.Name.METADATA_DATEFORMAT));
    }

    @Test
    public void suggestRanksByBoostOfMatchingSuggestions() throws Exception {
        // Ranking by summed boosts of matching suggestions: a has cup final and draw (2.0 + 1.0 =
        // 3.0), b has cup final (2.0) and d has draw (1.0), which gives a, b, d.
        String suggestions = "{suggestions:[{type:'text', content:'cup final', originDocument:'', oid:'', boost:'2.0'},"
                + "{type:'text', content:'draw', originDocument:'', oid:'', boost:'1.0'}]}";
        LSCSIterator<Document> documents = client().suggestDocuments(new Query(null, null).toString(), suggestions, 0, 10);
        assertEquals(Arrays.asList("a.txt", "b.txt", "d.txt"), paths(documents));
    }

    @Test
    public void contentStreamOfDocumentFoundByPath() throws Exception {
        InputStream content = client().getDocumentByPath("/news/d.txt").getContentStream();
        try {
            assertEquals("A draw again.", IOUtils.toString(content, StandardCharsets.UTF_8));
        } finally {
            content.close();
        }
    }

    @Test
    public void rulesEngineAndTargetedContentRequests() throws Exception {
        Client client = client();
        // The space and ampersand in the project name check that it comes back unchanged in both
        // replies.
        String project = "news & sport";
        RulesEngineClientRequest rule = new RulesEngineClientRequest(LscsHttpClient.getUrlBase(), project,
                RulesEngineClientRequest.REREQUEST_TYPE.EXECUTE);
        rule.setRequestDocument("<Rule name=\"r1\"/>");
        Element reply = client.executeRule(rule).getResponseDocument().getRootElement();
        assertArrayEquals(new String[] { "execute", project, "r1" },
                new String[] { reply.attributeValue("type"), reply.attributeValue("project"),
                    reply.element("Rule").attributeValue("name") });

        // The 5 passed here is expected back as the max attribute of the reply.
        TargetedContentClientRequest targeted = new TargetedContentClientRequest(LscsHttpClient.getUrlBase(), project, 0, 5, "xml");
        targeted.setRequestDocument("<Profile segment=\"fans\"/>");
        TargetedContentClientResponse response = client.getTargetedContent(targeted);
        assertEquals(200, response.getStatus());
        reply = response.getResponseDocument().getRootElement();
        assertEquals(project, reply.attributeValue("project"));
        assertEquals("5", reply.attributeValue("max"));
        assertEquals("fans", reply.element("Profile").attributeValue("segment"));
    }
}
