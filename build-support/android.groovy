// Android build steps for a plain Maven build, run by gmavenplus-plugin in the generate-sources phase.
// 1. AARs: extract classes.jar (+ res/, AndroidManifest.xml, R.txt) of every resolved AAR dependency into
//    target/aar/<group>-<artifact>-<version>/ and point the Maven artifact at its classes.jar, so that
//    kotlin-maven-plugin, maven-compiler-plugin and surefire put the classes on their class paths.
// 2. Kotlin Android Extensions: relocate the published compiler plugin (built for kotlin-compiler-embeddable,
//    org.jetbrains.kotlin.com.intellij.*) to the plain kotlin-compiler names (com.intellij.*) used by
//    kotlin-maven-plugin -> target/kotlin-plugins/kotlin-android-extensions.jar (used with -Xplugin).
// 3. aapt (v1, Debian package "aapt"): R.java for the app package and every AAR package that has resources,
//    and a resource APK (target/android/resources.ap_) for Robolectric's binary resources mode.
// 4. target/test-classes/com/android/tools/test_config.properties for Robolectric 4.18.1, which reads
//    android_merged_manifest, android_resource_apk and android_custom_package from it (assets travel in the APK).
import groovy.xml.XmlSlurper
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper

long t0 = System.currentTimeMillis()
def ms = { "${System.currentTimeMillis() - t0} ms" }
File basedir = project.basedir
File target = new File(project.build.directory)
def prop = { String name, String dflt -> (session.userProperties[name] ?: project.properties[name] ?: dflt) as String }
String aapt = prop('android.aapt', 'aapt')
File frameworkRes = new File(prop('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk'))
File manifest = new File(basedir, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(basedir, prop('android.resDir', 'src/main/res'))
File appAssets = new File(basedir, prop('android.assetsDir', 'src/main/assets'))
String appPackage = new XmlSlurper().parse(manifest).@package.text()

// ---- 0a. Sources: src/main/java and stubs/sdk, less the files that build-support/excluded.txt keeps out of the build
// (first-commit files that do not compile yet). -Dandroid.wholeTree=true compiles every file, to show what is missing.
File srcBuild = new File(target, 'src-main')
srcBuild.deleteDir()
srcBuild.mkdirs()
boolean wholeTree = prop('android.wholeTree', 'false') == 'true'
// a line: a path from the project root, then optionally "# why"; "# README: why" keeps it out of the whole tree too
def lines = new File(basedir, 'build-support/excluded.txt').readLines()*.trim().findAll { it && !it.startsWith('#') }
def excluded = lines.findAll { !wholeTree || it.contains('# README') }.collect { it.split('#')[0].trim() } as Set
int linked = 0
['src/main/java', 'stubs/sdk'].each { String root ->
    File rootDir = new File(basedir, root)
    if (!rootDir.isDirectory()) return
    rootDir.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
        String rel = rootDir.toPath().relativize(f.toPath()).toString()
        if ("${root}/${rel}".toString() in excluded) return
        File to = new File(srcBuild, rel)
        to.parentFile.mkdirs()
        java.nio.file.Files.createSymbolicLink(to.toPath(), f.toPath())
        linked++
    }
}
log.info("android: ${linked} source files in the build, ${excluded.size()} kept out (build-support/excluded.txt)")

// ---- 0. Maven takes the nearest version of a dependency, Gradle (which AndroidX is published for) the highest.
// Fail when an AndroidX/Google artifact was resolved below a version that another resolved artifact's POM asks for.
// (Only the app's own compile/runtime dependencies are checked: test libraries such as androidx.test:monitor come
// with their dependencies excluded by Robolectric, so their POMs' wishes do not apply.)
def resolvedVersion = [:]
project.artifacts.each { resolvedVersion["${it.groupId}:${it.artifactId}".toString()] = it.version }
def downgrades = []
project.artifacts.findAll { it.scope in ['compile', 'runtime'] }.each { a ->
    File pom = new File(a.file.parentFile, "${a.artifactId}-${a.version}.pom")
    if (!pom.isFile()) return
    new XmlSlurper().parse(pom).dependencies.dependency.each { d ->
        String key = "${d.groupId.text()}:${d.artifactId.text()}"
        String wanted = d.version.text()
        String have = resolvedVersion[key]
        if (!have || !wanted || wanted.contains('$') || wanted.contains('[') || wanted.contains('(')) return
        if (!(key.startsWith('androidx.') || key.startsWith('com.google.android.'))) return
        if (new org.apache.maven.artifact.versioning.ComparableVersion(have) < new org.apache.maven.artifact.versioning.ComparableVersion(wanted)) {
            downgrades << "${key}: resolved ${have}, but ${a.groupId}:${a.artifactId}:${a.version} asks for ${wanted}"
        }
    }
}
if (downgrades) {
    throw new IllegalStateException("Maven resolved AndroidX artifacts below what other artifacts need " +
            "(pin them in <dependencyManagement>, with <type>aar</type> for AARs):\n  " + downgrades.unique().join('\n  '))
}

// ---- 1. AARs -------------------------------------------------------------------------------------------------
// AAR resources are compiled by aapt2 at Google; aapt v1 rejects three constructs in them, rewritten here:
//  - <id name="x"/>                                   -> <item type="id" name="x"/>
//  - <attr name="android:alpha" format="float"/> in a declare-styleable: aapt v1 takes the format as a
//    second definition of the framework attribute ("Attribute android:alpha has already been defined").
//  - a reference "@id/x" to an id declared later ("No resource found that matches the given name")
//                                                     -> "@+id/x" (declares it if it does not exist yet)
def aapt1Compatible = { File resDir ->
    resDir.eachDir { File typeDir ->
        typeDir.eachFileMatch(~/.*\.xml/) { File xml ->
            String text = xml.getText('UTF-8')
            String fixed
            if (typeDir.name.startsWith('values')) {
                fixed = text
                        .replaceAll(/<id(\s+name="[^"]*")\s*\/>/, '<item type="id"$1/>')
                        .replaceAll(/<id(\s+name="[^"]*")\s*>\s*<\/id>/, '<item type="id"$1/>')
                        .replaceAll(/<attr\b[^>]*>/) { String tag ->
                            tag.contains('name="android:') ? tag.replaceAll(/\s+format="[^"]*"/, '') : tag
                        }
            } else {
                fixed = text.replace('"@id/', '"@+id/')
            }
            if (fixed != text) xml.setText(fixed, 'UTF-8')
        }
    }
}

def aarHandler = new DefaultArtifactHandler('aar')
aarHandler.extension = 'jar'
aarHandler.language = 'java'
aarHandler.addedToClasspath = true

File aarRoot = new File(target, 'aar')
def libraries = []   // [package:, res:, artifact:] in dependency order
def referencedRPackages = new TreeSet<String>()
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File aarFile = a.file
    File dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    File stamp = new File(dir, '.extracted')
    String stampText = "${aarFile.path} v3"   // bump when the extraction or the rewriting changes
    if (!stamp.isFile() || stamp.text != stampText) {
        dir.deleteDir()
        dir.mkdirs()
        new ZipFile(aarFile).withCloseable { zip ->
            zip.entries().each { ZipEntry e ->
                if (e.directory) return
                if (e.name in ['classes.jar', 'AndroidManifest.xml', 'R.txt'] || e.name.startsWith('res/')
                        || e.name.startsWith('libs/') || e.name.startsWith('assets/')) {
                    File out = new File(dir, e.name)
                    out.parentFile.mkdirs()
                    out.withOutputStream { os -> os << zip.getInputStream(e) }
                }
            }
        }
        if (new File(dir, 'res').isDirectory()) aapt1Compatible(new File(dir, 'res'))
        stamp.text = stampText
    }
    File classes = new File(dir, 'classes.jar')
    if (!classes.isFile()) {   // an AAR without code: give the class path an empty jar
        new ZipOutputStream(new FileOutputStream(classes)).close()
    }
    if (new File(dir, 'libs').isDirectory()) {
        log.warn("${a}: AAR has libs/*.jar, which this script does not put on the class path")
    }
    // which R classes does this library's code read? (androidx.appcompat.R$styleable, ...)
    File rRefs = new File(dir, 'r-packages.txt')
    if (!rRefs.isFile() || rRefs.lastModified() < classes.lastModified()) {
        def found = new TreeSet<String>()
        new ZipFile(classes).withCloseable { zip ->
            zip.entries().findAll { it.name.endsWith('.class') }.each { e ->
                ClassReader cr = new ClassReader(zip.getInputStream(e).bytes)
                char[] buf = new char[cr.maxStringLength]
                for (int i = 1; i < cr.itemCount; i++) {
                    int off = cr.getItem(i)
                    if (off > 0 && cr.readByte(off - 1) == 7) {          // CONSTANT_Class
                        String name = cr.readUTF8(off, buf)
                        def m = name =~ /^(.+)\/R\$[a-z]+$/
                        if (m) found << m[0][1].replace('/', '.')
                    }
                }
            }
        }
        rRefs.text = found.join('\n')
    }
    rRefs.readLines().findAll { it && it != 'android' }.each { referencedRPackages << it }
    a.file = classes
    a.artifactHandler = aarHandler
    File res = new File(dir, 'res')
    File man = new File(dir, 'AndroidManifest.xml')
    if (a.scope in ['compile', 'runtime', 'provided', 'system'] && res.isDirectory() && man.isFile()) {
        libraries << [package: new XmlSlurper().parse(man).@package.text(), res: res, artifact: a.id]
    }
}
log.info("android: ${project.artifacts.count { it.type == 'aar' }} AARs on the class path, ${libraries.size()} with resources (${ms()})")

// Kotlin 1.7 cannot read the .kotlin_module of a library built with Kotlin 2.x (with -Xskip-metadata-version-check
// it crashes: "InvalidProtocolBufferException: Protocol message contained an invalid tag (zero)"): name them early.
project.artifacts.each { a ->
    if (a.file == null || !a.file.name.endsWith('.jar')) return
    new ZipFile(a.file).withCloseable { zip ->
        zip.entries().findAll { it.name.startsWith('META-INF/') && it.name.endsWith('.kotlin_module') }.each { e ->
            def data = new DataInputStream(zip.getInputStream(e))
            int n = data.readInt()
            def version = (0..<n).collect { data.readInt() }
            if (version[0] >= 2) {
                log.warn("android: ${a.id} holds ${e.name} written by Kotlin ${version.join('.')}: " +
                        "Kotlin 1.7 fails on it; exclude this artifact or pick a version built with Kotlin 1.x")
            }
        }
    }
}

// ---- 2. Kotlin Android Extensions compiler plugin, relocated for kotlin-maven-plugin ------------------------
def kae = pluginArtifacts.find { it.groupId == 'org.jetbrains.kotlin' && it.artifactId == 'kotlin-android-extensions' }
if (kae != null) {
    File out = new File(target, 'kotlin-plugins/kotlin-android-extensions.jar')
    if (!out.isFile() || out.lastModified() < kae.file.lastModified()) {
        out.parentFile.mkdirs()
        String shaded = 'org/jetbrains/kotlin/com/intellij/'
        Remapper unshade = new Remapper() {
            @Override
            String map(String internalName) {
                internalName.startsWith(shaded) ? internalName.substring('org/jetbrains/kotlin/'.length()) : internalName
            }
        }
        new ZipFile(kae.file).withCloseable { zip ->
            new ZipOutputStream(new FileOutputStream(out)).withCloseable { zos ->
                zip.entries().each { ZipEntry e ->
                    if (e.directory) return
                    byte[] bytes = zip.getInputStream(e).bytes
                    if (e.name.endsWith('.class')) {
                        ClassWriter cw = new ClassWriter(0)
                        new ClassReader(bytes).accept(new ClassRemapper(cw, unshade), 0)
                        bytes = cw.toByteArray()
                    }
                    zos.putNextEntry(new ZipEntry(e.name))
                    zos.write(bytes)
                    zos.closeEntry()
                }
            }
        }
        log.info("android: relocated ${kae.file.name} -> ${out}")
    }
}

// ---- 3. aapt: R.java + resource APK -------------------------------------------------------------------------
// the app's own res/ goes through the same rewriting, in a copy: aapt's messages name target/android/res/...
File appResCopy = new File(target, 'android/res')
appResCopy.deleteDir()
if (appRes.isDirectory()) {
    appResCopy.mkdirs()
    appRes.eachFileRecurse { File f ->
        File to = new File(appResCopy, appRes.toPath().relativize(f.toPath()).toString())
        if (f.isDirectory()) to.mkdirs() else { to.parentFile.mkdirs(); to.bytes = f.bytes }
    }
    aapt1Compatible(appResCopy)
}
File rDir = new File(target, 'generated-sources/r')
File apk = new File(target, 'android/resources.ap_')
rDir.deleteDir()
rDir.mkdirs()
apk.parentFile.mkdirs()
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkRes.path, '-J', rDir.path, '-F', apk.path]
if (appRes.isDirectory()) cmd += ['-S', appResCopy.path]       // left-most -S wins: the app's resources first
libraries.each { cmd += ['-S', it.res.path] }
if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
// R for every AAR package that has resources, and for every package whose R an AAR's code reads
// plus the app's own second R namespace (-Dandroid.extraPackages / the pom's property: the bindings' com.zensania.activities.R)
def extraPackages = ((libraries*.package as Set) + referencedRPackages + (prop('android.extraPackages', '').tokenize(',') as Set) - appPackage) as List
if (extraPackages) cmd += ['--extra-packages', extraPackages.join(':')]
log.debug(cmd.join(' '))
def proc = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
String out = proc.inputStream.text
int rc = proc.waitFor()
if (rc != 0) {
    throw new IllegalStateException("aapt failed (exit ${rc}):\n${out}\ncommand: ${cmd.join(' ')}")
}
if (out.trim()) log.info(out.trim())
// aapt v1 writes a javadoc comment for every styleable attribute: ~80% of each R.java (2 MB each here). Drop them.
rDir.eachFileRecurse { File f ->
    if (f.name == 'R.java') f.setText(f.getText('UTF-8').replaceAll(/(?s)\/\*.*?\*\//, '').replaceAll(/\n\s*\n/, '\n'), 'UTF-8')
}
project.addCompileSourceRoot(rDir.path)
log.info("android: R for ${appPackage} + ${extraPackages.size()} library packages, resources in ${apk} (${ms()})")

// ---- 4. Robolectric's build-system properties ---------------------------------------------------------------
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def p = new Properties()
p['android_merged_manifest'] = manifest.absolutePath
p['android_resource_apk'] = apk.absolutePath
p['android_custom_package'] = appPackage
cfg.withWriter('UTF-8') { w -> p.store(w, 'written by build-support/android.groovy') }
