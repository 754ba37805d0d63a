/*
 * Runs the VPC, ECS, OSS, RDS and ODPS clients end to end against an in-memory HTTP server on the
 * loopback address, and each test creates a resource, checks what is then described, releases it
 * and expects a not-found style error code afterwards. JUnit makes a new instance for every test,
 * so each test gets its own server with empty state, stopped again in stopStub. Requests are built
 * from JSON field snippets by make, and code reduces a failing call to its error code whatever
 * client threw it.
 */
package top.solnomex;

import static org.junit.Assert.*;

import com.aliyun.oss.OSSClientBuilder;
import com.google.gson.Gson;
import com.aliyun.oss.OSSException;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.*;
import java.nio.file.Files;
import org.junit.*;
import stubs.CloudStub;
import top.solnomex.ecs.*;
import top.solnomex.odps.*;
import top.solnomex.oss.*;
import top.solnomex.rds.RDSClient;
import top.solnomex.vpc.*;

public class ClientsTest {
    /**
     * Port 0 lets the system pick a free port, which the next line reads back to build the
     * endpoint address.
     */
    private final HttpServer server = CloudStub.start(0);
    private final String at = "127.0.0.1:" + server.getAddress().getPort();

    public ClientsTest() throws Exception {
    }

    @After
    public void stopStub() {
        server.stop(0);
    }

    /**
     * Gson sets the request's fields directly by name, so keys must match the field names exactly
     * (for example VSwitchID), and the single-quoted snippets work because Gson parses leniently
     * here.
     */
    private static <T> T make(Class<T> type, String fields) {
        return new Gson().fromJson("{" + fields + "}", type);
    }

    /**
     * Only CloudException and OSSException are expected; any other runtime exception fails the
     * cast and so fails the test.
     */
    private static String code(Runnable call) {
        RuntimeException e = assertThrows(RuntimeException.class, call::run);
        return e instanceof CloudException c ? c.getCode() : ((OSSException) e).getErrorCode();
    }

    @Test
    public void vSwitchAndInstances() {
        var vpc = new VPCClient(at, "cn-test", "key", "secret");
        var ecs = new ECSClient(at, "cn-test", "key", "secret");
        // The server numbers every new thing from one counter, so this vSwitch is vsw-1.
        String vSwitchID = vpc.createVSwitch(make(CreateVSwitchRequest.class,
                "vpcID:'vpc-1',zoneID:'cn-test-a',cidrBlock:'10.1.2.0/24'")).getVSwitchID();
        var create = make(CreateInstanceRequest.class,
                "instanceType:'ecs.g6.xlarge',imageType:'debian_12_x64',password:'Pw1',amount:2,VSwitchID:'" + vSwitchID + "'");
        // The request's text form must not reveal the password.
        assertFalse(create.toString().contains("Pw1"));
        assertEquals("{ instanceIDSet='[i-2, i-4]', diskID='d-3', instanceTypeID='ecs.g6.xlarge', instanceIP='10.1.2.1',"
                + " cpuCoreCount='4', memorySize='16384', gpuAmount='0'}", ecs.createInstance(create).toString());
        ecs.releaseInstance(make(ReleaseInstanceRequest.class, "instanceID:'i-2'"));
        String listed = ecs.describeInstanceList(new DescribeInstanceRequest()).getRawResponse().toString();
        // The raw answer is JSON text, so matching the quoted IDs keeps "i-2" from matching inside
        // a longer ID.
        assertTrue(listed.contains("\"i-4\"") && !listed.contains("\"i-2\""));
        vpc.releaseVSwitch(make(ReleaseVSwitchRequest.class, "VSwitchID:'" + vSwitchID + "'"));
        // The same request now names a released vSwitch and is refused.
        assertEquals("InvalidVSwitchId.NotFound", code(() -> ecs.createInstance(create)));
    }

    @Test
    public void bucketAndFiles() throws Exception {
        var oss = new OSSClient(at, "cn-test", "key", "secret");
        // The owner UID is kept for the bucket policy granted below.
        String owner = oss.createBucket(make(CreateBucketRequest.class, "bucketName:'docs'")).getOwnerUID();
        var describe = make(DescribeBucketRequest.class, "bucketName:'docs'");
        assertEquals("oss-cn-test", oss.describeBucket(describe).getLocation());
        assertNotNull(oss.describeBucket(describe).getCreationDate());
        var upload = new UploadFileRequest();
        upload.setBucketName("docs");
        // One temporary file serves both uploads, rewritten each time with the file's own name so
        // each download shows which file it is.
        upload.setFile(File.createTempFile("upload", ".txt"));
        upload.getFile().deleteOnExit();
        for (String name : new String[] {"a/one.txt", "a/two.txt"}) {
            Files.writeString(upload.getFile().toPath(), name);
            upload.setFileName(name);
            oss.uploadFile(upload);
        }
        // The download URL is opened directly, with no client, and must give the uploaded text.
        var url = new URL(oss.downloadFile(make(DownloadFileRequest.class, "bucketName:'docs',fileName:'a/one.txt'"))
                .getDownloadURL());
        assertEquals("a/one.txt", new String(url.openStream().readAllBytes()));

        oss.grantBucket(make(GrantBucketRequest.class, "ownerUID:'" + owner + "',ramUID:'ram-7',bucketName:'docs',dirName:'a'"));
        // The policy is read back with the OSS SDK itself; granting directory a must cover every
        // key under docs/a/ for the RAM user.
        assertTrue(new OSSClientBuilder().build(at, "key", "secret").getBucketPolicy("docs").getPolicyText()
                .contains("\"Principal\":[\"ram-7\"],\"Resource\":[\"acs:oss:*:" + owner + ":docs/a/*\"]"));

        oss.deleteFile(make(DeleteFileRequest.class, "bucketName:'docs',fileName:'a/one.txt'"));
        // The same URL now finds no file.
        assertEquals(404, ((HttpURLConnection) url.openConnection()).getResponseCode());
        var release = make(ReleaseBucketRequest.class, "bucketName:'docs'");
        // The bucket still holds a/two.txt, so its release is refused until that file is deleted
        // too.
        assertEquals("BucketNotEmpty", code(() -> oss.releaseBucket(release)));
        oss.deleteFile(make(DeleteFileRequest.class, "bucketName:'docs',fileName:'a/two.txt'"));
        oss.releaseBucket(release);
        assertEquals("NoSuchBucket", code(() -> oss.describeBucket(describe)));
    }

    @Test
    public void dbInstance() {
        var rds = new RDSClient(at, "cn-test", "key", "secret");
        String id = rds.createIntance(make(top.solnomex.rds.CreateInstanceRequest.class, "engine:'MySQL',"
                + "engineVersion:'8.0',instanceClass:'mysql.n2.medium.1',storageSize:20,securityIPList:'10.1.0.0/16'"))
                .getInstanceID();
        var describe = make(top.solnomex.rds.DescribeInstanceRequest.class, "instanceID:'" + id + "'");
        // The text block's trailing backslash joins its lines; DBInstanceNetType and PayType were
        // not set in the request, so the client must have sent them itself.
        assertTrue(rds.describeInstance(describe).getRawResponse().toString().contains("""
                "MySQL","EngineVersion":"8.0","DBInstanceClass":"mysql.n2.medium.1","DBInstanceStorage":"20",\
                "SecurityIPList":"10.1.0.0/16","DBInstanceNetType":"Intranet","PayType":"Postpaid\""""));
        rds.releaseInstance(make(top.solnomex.rds.ReleaseInstanceRequest.class, "instanceID:'" + id + "'"));
        assertEquals("InvalidDBInstanceId.NotFound", code(() -> rds.describeInstance(describe)));
    }

    @Test
    public void project() {
        var odps = new ODPSClient(at, "cn-test", "key", "secret");
        var create = make(CreateProjectRequest.class, "projectName:'sales'");
        odps.createIntance(create);
        // A second create under the same project name is refused.
        assertEquals("ProjectAlreadyExist", code(() -> odps.createIntance(create)));
        var describe = make(DescribeProjectRequest.class, "projectName:'sales'");
        assertTrue(odps.describeInstance(describe).getRawResponse().toString().contains("\"Name\":\"sales\""));
        odps.releaseInstance(make(ReleaseProjectRequest.class, "projectName:'sales'"));
        assertEquals("InvalidProjectName.NotFound", code(() -> odps.describeInstance(describe)));
    }
}
