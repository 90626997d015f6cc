package graph;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * A class used to represent a graph of any size, large or small.
 * <p/>
 * This graph data structure will allow for any number of "data fields"
 * in the nodes and edges of the graphs. For instance node #3 can have an
 * "id" property and a "flow" property; at the same time node #321 can
 * have an "id" property and an "endpoint" property.
 * <p/>
 * The same flexibility applies to edges.
 * <p/>
 * Any property of a graph object can be accessed by it's property label.
 * <p/>
 * A graph is read from a line based input stream:
 * "c f" lines describe the node and edge formats,
 * "p" lines declare the problem type (min, max, asn or edge) with the
 * number of nodes and arcs,
 * "n" or "v" lines describe nodes and "e" or "a" lines describe edges.
 * Other lines are ignored.
 */
public class Graph {
    /**
     * Nodes that define the graph
     */
    private Map nodes = new TreeMap();

    /**
     * Edges that describe the graph
     */
    private Map edges = new TreeMap();

    /**
     * Properties added to every node parsed from an input file
     */
    private Map impliedNodeProperties = new TreeMap();
    /**
     * Property names for node lines, in column order. Column i after the leading tag holds
     * nodeTokens[i]. Both "c f" and "p" lines append to this list.
     */
    private ArrayList nodeTokens = new ArrayList();

    /**
     * Used in parsing an input file to hold tokens for an edge
     */
    private ArrayList edgeTokens = new ArrayList();

    private String nodePrefix = "";
    private String edgePrefix = "";

    /**
     * Labels are the prefix plus 1..num. Prefix "v" and num 3 give "v1", "v2", "v3". A num of 0 or
     * less adds nothing. A node already under the same label is replaced in the map.
     */
    private void generateNodes(int num) {
        for (int i = 0; i < num; i++) {
            String label = nodePrefix + String.valueOf(i + 1);
            addNode(new Node(this, label));
        }
    }

    /**
     * The quote is a delimiter so that tokenize sees it and can switch into quoted mode.
     */
    final String delims = "\t\n\r\f\" ";
    private String flipDelims(String delims) {
        if (delims.equals(this.delims))
            return "\"";
        return this.delims;
    }

    /**
     * Splits on whitespace but keeps quoted text as one token: e 1 2 "a b" gives e, 1, 2 and a b.
     * An empty pair of quotes yields no token, which shifts the later columns.
     */
    private ArrayList tokenize(String line) {
        ArrayList dest = new ArrayList();
        String d = delims;
        StringTokenizer st = new StringTokenizer(line, d, true);
        while (st.hasMoreTokens()) {
            // The delimiter set can change between calls, so inside quotes only the closing quote
            // ends a token.
            String m = st.nextToken(d);
            if (d.indexOf(m) == -1) {
                dest.add(m);
            } else {
                if (m.equals("\""))
                    d = flipDelims(d);
            }

        }
        return dest;
    }

    ///Parsing functions

    private boolean parseFormats(String line) {
        StringTokenizer st;
        ArrayList tokens = tokenize(line);

        // Expected fields are c, f, a node count, one more field, then the quoted node format and
        // the quoted edge format.
        if (tokens.size() != 6) return false;

        /// STORE NODE FORMAT VALUES
        st = new StringTokenizer((String) tokens.get(4));
        // A node format of only blanks means node lines carry no fields. In that case the nodes
        // are pre-created from the count in tokens[2].
        if (st.countTokens() == 0) {
            generateNodes(Integer.parseInt((String) tokens.get(2)));
        } else {
            while (st.hasMoreTokens()) {
                nodeTokens.add(st.nextToken());
            }
        }

        /// STORE EDGE FORMAT VALUES
        st = new StringTokenizer((String) tokens.get(5));
        while (st.hasMoreTokens()) {
            edgeTokens.add(st.nextToken());
        }

        return true;
    }

    private boolean parseProblem(String line)
    {
        StringTokenizer st = new StringTokenizer(line);
        int nnodes, narcs;
        String type;

        // The line has the form "p <type> <nodes> <arcs>". A non-numeric count throws
        // NumberFormatException, which load does not catch.
        if (st.countTokens() != 4) return false;

        st.nextToken();
        type = st.nextToken();
        nnodes = Integer.parseInt(st.nextToken());
        narcs = Integer.parseInt(st.nextToken());

        if (type.equals("min")
                ||
                type.equals("max")
                ||
                type.equals("asn")
                ||
                type.equals("edge")) {
            generateNodes(nnodes);
        }

        // These columns are appended after any from a "c f" line, so the two declarations add up
        // rather than replace each other.
        if (type.equals("min")) {
            nodeTokens.add("id");
            nodeTokens.add("flow");
            edgeTokens.add("source");
            edgeTokens.add("dest");
            edgeTokens.add("low");
            edgeTokens.add("capacity");
            edgeTokens.add("cost");
        } else if (type.equals("max")) {
            nodeTokens.add("id");
            nodeTokens.add("endpoint");
            edgeTokens.add("source");
            edgeTokens.add("dest");
            edgeTokens.add("capacity");
        } else if (type.equals("asn")) {
            nodeTokens.add("id");
            // This is applied after each node line's own fields, so it overrides a "source"
            // column.
            impliedNodeProperties.put("source", "1");
            edgeTokens.add("source");
            edgeTokens.add("dest");
            edgeTokens.add("cost");
        } else if (type.equals("edge"))
        {
            edgeTokens.add("source");
            edgeTokens.add("dest");
        }
        return true;
    }

    private int nodeIDCounter = 1;

    private boolean parseNode(String line) {
        ArrayList t = tokenize(line);

        // A node line has one token per declared field plus the leading tag, hence index i+1
        // below.
        if (t.size() != nodeTokens.size() + 1) return false;

        Node n = null;
        int idIndex = nodeTokens.indexOf("id");

        /// Determine the node to work on
        if(idIndex == -1)
        {
            // Without an id column, node lines fill the pre-created nodes in order 1, 2, 3 and so
            // on. A line beyond the generated count is rejected.
            n = getNode(nodePrefix + String.valueOf(nodeIDCounter++));
            if(n == null) return false;
        }
        else
        {
            // With an id column, an unknown id creates the node on the spot.
            n = getNode(nodePrefix + t.get(idIndex + 1));
            if(n == null)
            {
                n = new Node(this, nodePrefix + t.get(idIndex + 1));
                addNode(n);
            }
        }

        /// Store the properties
        for(int i = 0; i < nodeTokens.size(); i++)
            if(i != idIndex)
                n.set((String)nodeTokens.get(i), (String)t.get(i+1));

        /// Set the implied properties
        n.properties.putAll(impliedNodeProperties);
        return true;
    }


    private boolean parseEdge(String line) {
        ArrayList t = tokenize(line);
        if (t.size() != edgeTokens.size() + 1) return false;

        ///Index of tags
        int sIndex = edgeTokens.indexOf("source");
        int dIndex = edgeTokens.indexOf("dest");

        if (dIndex == -1 || sIndex == -1) {
            ///without both endpoint columns the edge cannot be built
            return false;
        } else {
            // Endpoint columns name node labels without the prefix, and the prefix is added here.
            Node s = getNode(nodePrefix + t.get(sIndex + 1));
            Node d = getNode(nodePrefix + t.get(dIndex + 1));

            if (d == null || s == null) {
                ///skip edges whose endpoints do not exist.
                return false;
            } else {
                int idIndex = edgeTokens.indexOf("id");

                Edge m = null;

                /// Determine the edge to work on
                if(idIndex == -1)
                {
                    // Without an id column, the edge gets the next free automatic label.
                    m = addEdge(s, d);
                }
                else
                {
                    m = addEdge(edgePrefix + t.get(idIndex + 1), s, d);
                }
                // A repeated id leaves the first edge as it is and skips this line.
                if(m == null) return false;

                /// Store the properties, skipping the id, source and dest columns
                for(int i = 0 ; i < edgeTokens.size(); i++)
                    if(i != idIndex && i != sIndex && i != dIndex)
                        m.set((String)edgeTokens.get(i), (String)t.get(i+1));

            }
        }
        return true;
    }
    ///Graph constructors
    /**
     * Creates a graph from the given stream and sets its prefixes for node and edge identifiers.
     */
    public Graph(InputStream inf, String node_prefix, String edge_prefix) {
        nodePrefix = node_prefix;
        edgePrefix = edge_prefix;
        load(inf);
    }

    /**
     * Creates a graph from the given stream.
     */
    public Graph(InputStream inf) {
        load(inf);
    }

    /**
     * Loads the data into the graph from the given stream
     */
    private void load(InputStream inf) {
        /// CREATE BUFFER TO PARSE INPUT FILE
        StringTokenizer st;
        // Each line is dispatched on its first whitespace-separated word. The parse results are
        // ignored, so rejected lines are skipped without notice.
        BufferedReader in = new BufferedReader(new InputStreamReader(inf));

        try {
            String line;

            /// READ FILE
            while ((line = in.readLine()) != null) {
                String tag;

                ///read and skip the empty space
                st = new StringTokenizer(line);
                if (!st.hasMoreTokens()) {
                    continue;
                }

                ///read next word
                tag = st.nextToken();

                ///MARK FUNCTION
                if (tag.equals("c")) {
                    ///FIND FORMAT DECLARATION BLOCK
                    if (st.hasMoreTokens() &&
                            st.nextToken().equals("f")) {
                        // Other "c" lines are comments.
                        parseFormats(line);
                    }
                    continue;
                }
                if (tag.equals("p"))
                {
                    parseProblem(line);
                    continue;
                }
                ///MARK MOST COMMON NODE FUNCTIONS
                if (tag.equals("n") ||
                        tag.equals("v"))
                {

                    parseNode(line);
                    continue;
                }
                ///MARK MOST COMMON ARC FUNCTIONS
                if (tag.equals("e") ||
                        tag.equals("a"))
                {
                    parseEdge(line);
                    continue;
                }


            }

        } catch (IOException e) {
            // A read error stops loading, and whatever was parsed so far stays in the graph.
            System.out.println(e);
        }
    }

    ///Node/Edge manipulation
    /**
     * Retrieves a node from the graph with the specified label
     */
    public Node getNode(String label) {
        return (Node) nodes.get(label);
    }

    /**
     * Retrieves an edge from the graph with the specified label, if any
     */
    public Edge getEdge(String label) {
        return (Edge) edges.get(label);
    }

    /**
     * @return A list of Nodes associated with the Graph
     */
    public ArrayList getNodes() {
        // Nodes come back in the TreeMap's string order of labels, so "10" comes before "2".
        ArrayList deriv = new ArrayList();
        for (Iterator i = nodes.values().iterator(); i.hasNext();) {
            deriv.add(i.next());
        }
        return deriv;
    }

    /**
     * @return A list of Edges associated with the Graph
     */
    public ArrayList getEdges() {
        ArrayList derivEdge = new ArrayList();
        for (Iterator i = edges.values().iterator(); i.hasNext();) {
            derivEdge.add(i.next());
        }
        return derivEdge;
    }

    /**
     * Adds the specified node to the graph.
     */
    public void addNode(Node v) {
        nodes.put(v.label(), v);
    }

    private int edgeIDCounter = 1;

    /**
     * Adds an edge from m to n to the graph, and returns the edge created
     */
    public Edge addEdge(Node m, Node n) {
        // This skips labels already taken, for example by explicit ids from the input. With "1"
        // and "2" in use, the next automatic label is "3". The counter only grows.
        while (edges.get(edgePrefix + String.valueOf(edgeIDCounter)) != null)
                edgeIDCounter++;

        return addEdge(edgePrefix + String.valueOf(edgeIDCounter), m, n);
    }

    /**
     * Adds an edge from m to n to the graph, and returns the edge created,
     * or null if the label is already in use
     */
    public Edge addEdge(String s, Node m, Node n) {
        // An existing edge with this label is left untouched.
        if (edges.get(s) != null) return null;

        Edge e = new Edge(s, m, n);
        // The edge is keyed by e.label(), which is s through the "id" property.
        edges.put(e.label(), e);
        // A self-loop (m == n) lands in both the out and in lists of the same node.
        m.addOutEdge(e);
        n.addInEdge(e);
        return e;
    }

    /**
     * Returns all the nodes having the specified property values
     */
    public ArrayList getNodes(String propertyId, String propertyValue) {
        ArrayList derivNodes = new ArrayList();
        for (Iterator i = nodes.values().iterator(); i.hasNext();) {
            Node v = (Node) i.next();
            String value = v.get(propertyId);
            // Objects lacking the property never match, and a null propertyValue matches nothing.
            if (value != null)
                if (value.equals(propertyValue))
                    derivNodes.add(v);
        }

        return derivNodes;
    }

    /**
     * Returns all the edges having the specified property values
     */
    public ArrayList getEdges(String propertyId, String propertyValue) {
        ArrayList derivEdges = new ArrayList();
        for (Iterator i = edges.values().iterator(); i.hasNext();) {
            Edge e = (Edge) i.next();
            String value = e.get(propertyId);
            if (value != null)
                if (value.equals(propertyValue))
                    derivEdges.add(e);
        }

        return derivEdges;
    }
}
